// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package cpw.mods.fml.common.network

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper

enum class NetworkRegistry {
    INSTANCE;

    fun newSimpleChannel(name: String) = SimpleNetworkWrapper(name)

    class TargetPoint(val dimension: Int, val x: Double, val y: Double, val z: Double, val range: Double)
}

// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package cpw.mods.fml.common

annotation class Mod(
    val modid: String,
    val name: String,
    val version: String,
    val acceptedMinecraftVersions: String,
    val modLanguageAdapter: String
) {
    annotation class EventHandler
}

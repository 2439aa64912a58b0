// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package cpw.mods.fml.common.network.simpleimpl

import net.minecraft.network.NetHandlerPlayServer

/** On the server, [serverHandler] is the sending player's connection; a client has none. */
class MessageContext(private val netHandler: NetHandlerPlayServer?) {
    val serverHandler: NetHandlerPlayServer get() = netHandler!!
}

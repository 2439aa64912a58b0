// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package cpw.mods.fml.common.network.simpleimpl

import io.netty.buffer.ByteBuf

interface IMessage {
    fun fromBytes(buf: ByteBuf)
    fun toBytes(buf: ByteBuf)
}

interface IMessageHandler<REQ : IMessage, REPLY : IMessage> {
    fun onMessage(message: REQ, ctx: MessageContext): REPLY?
}

/*
 * Client-side receiver that hands each incoming envelope to StreamNet.handleClient and returns
 * null, so no reply is sent.
 */
package space.impact.packet_network.streamnet

import cpw.mods.fml.common.network.simpleimpl.IMessage
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler
import cpw.mods.fml.common.network.simpleimpl.MessageContext

class S2CHandler(private val net: StreamNet) : IMessageHandler<Envelope, IMessage> {
    override fun onMessage(msg: Envelope, ctx: MessageContext): IMessage? {
        net.handleClient(msg)
        return null
    }
}

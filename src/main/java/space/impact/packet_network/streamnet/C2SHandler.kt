/*
 * Server-side receiver for envelopes sent by clients.
 */
package space.impact.packet_network.streamnet

import cpw.mods.fml.common.network.simpleimpl.IMessage
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler
import cpw.mods.fml.common.network.simpleimpl.MessageContext

class C2SHandler(private val net: StreamNet) : IMessageHandler<Envelope, IMessage> {
    override fun onMessage(msg: Envelope, ctx: MessageContext): IMessage? {
        // The server net handler's player field is the sender, and handleServer gets it along with
        // the envelope.
        net.handleServer(ctx.serverHandler.field_147369_b, msg)
        // Returning null means no reply message is sent back.
        return null
    }
}

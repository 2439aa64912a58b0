/*
 * Owns one named channel and two maps from id to handler, one for each side. The server and client
 * methods register a handler under an id and return a pipe that sends under that same id. On the
 * receiving side, the id is looked up in that side's map and the handler runs over a reader on the
 * payload. Both directions use the Envelope class, told apart by discriminators 0 and 1 and by
 * side.
 */
package space.impact.packet_network.streamnet

import cpw.mods.fml.common.network.NetworkRegistry
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper
import cpw.mods.fml.relauncher.Side
import io.netty.buffer.Unpooled
import net.minecraft.entity.player.EntityPlayerMP

@Suppress("unused", "FunctionName", "MemberVisibilityCanBePrivate", "RedundantInitializer")
class StreamNet(channelName: String) {

    internal val channel: SimpleNetworkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(channelName)
    private val serverHandlers = HashMap<Int, (EntityPlayerMP, StreamIn) -> Unit>()
    private val clientHandlers = HashMap<Int, StreamIn.() -> Unit>()

    init {
        channel.registerMessage(
            C2SHandler(this),
            Envelope::class.java,
            0,
            Side.SERVER
        )
        channel.registerMessage(
            S2CHandler(this),
            Envelope::class.java,
            1,
            Side.CLIENT
        )
    }

    fun server(id: Int, handler: (EntityPlayerMP, StreamIn) -> Unit): ServerPipe {
        // Registering an id again replaces the earlier handler. Server and client ids live in
        // separate maps, so one number can serve both sides.
        serverHandlers[id] = handler
        return ServerPipe(this, id)
    }

    fun client(id: Int, handler: StreamIn.() -> Unit): ClientPipe {
        clientHandlers[id] = handler
        return ClientPipe(this, id)
    }

    internal fun encode(block: StreamOut.() -> Unit): ByteArray {
        val buf = Unpooled.buffer()
        block(StreamOut(buf))

        // Only the readable bytes are copied, which are exactly what the block wrote.
        val bytes = ByteArray(buf.readableBytes())
        buf.readBytes(bytes)
        return bytes
    }

    internal fun handleServer(player: EntityPlayerMP, msg: Envelope) {
        // An id with no handler throws rather than being silently dropped.
        val handler = serverHandlers[msg.id] ?: error("Unknown server pipe id: ${msg.id}")
        val buf = Unpooled.wrappedBuffer(msg.payload)
        handler(player, StreamIn(buf))
    }

    internal fun handleClient(msg: Envelope) {
        val handler = clientHandlers[msg.id] ?: error("Unknown client pipe id: ${msg.id}")
        val buf = Unpooled.wrappedBuffer(msg.payload)
        StreamIn(buf).handler()
    }
}

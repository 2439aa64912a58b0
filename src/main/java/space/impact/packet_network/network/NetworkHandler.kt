package space.impact.packet_network.network

import space.impact.packet_network.MODID
import space.impact.packet_network.streamnet.ServerPipe
import space.impact.packet_network.streamnet.StreamNet
import java.util.TreeMap

/**
 * Registered packets by id; each opens its pipes once [NetworkHandler.init] builds the network.
 */
internal val packets = TreeMap<Int, (StreamNet) -> Unit>()

fun registerPacket(id: Int, open: (StreamNet) -> Unit) {
    // Registering an id again replaces its earlier opener.
    packets[id] = open
}

/**
 * The ping, pipe 0 both ways: the server sends the client's long back to it as the pong.
 */
fun registerBasicPackets() = registerPacket(0) { net ->
    val pong = net.client(0) { NetworkHandler.pong = long_() }
    NetworkHandler.ping = net.server(0) { player, data -> pong.send(player) { long_(data.long_()) } }
}

object NetworkHandler {
    /**
     * Set by packet 0's opener during init; reading it before then throws.
     */
    lateinit var ping: ServerPipe
    var pong = 0L

    fun init() {
        val net = StreamNet(MODID)
        // Each opener runs once, in ascending id order, and all share one channel.
        packets.values.forEach { it(net) }
    }
}

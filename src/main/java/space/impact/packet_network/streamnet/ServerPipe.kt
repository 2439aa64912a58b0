/*
 * Client-side sender that encodes a block and sends it to the server under one pipe id.
 */
package space.impact.packet_network.streamnet

class ServerPipe(private val net: StreamNet, private val id: Int) {
    fun send(block: StreamOut.() -> Unit) =
        net.channel.sendToServer(Envelope(id, net.encode(block)))
}

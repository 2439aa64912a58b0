/*
 * Wire message holding a pipe id and an opaque payload, framed as an int id, an int length, then
 * the raw bytes.
 */
package space.impact.packet_network.streamnet

import cpw.mods.fml.common.network.simpleimpl.IMessage
import io.netty.buffer.ByteBuf

class Envelope : IMessage {
    var id: Int = 0
    var payload: ByteArray = ByteArray(0)

    /**
     * This no-arg constructor lets the network layer create an instance before fromBytes fills it.
     */
    constructor()

    constructor(id: Int, payload: ByteArray) {
        this.id = id
        this.payload = payload
    }

    override fun toBytes(buf: ByteBuf) {
        buf.writeInt(id)
        buf.writeInt(payload.size)
        buf.writeBytes(payload)
    }

    override fun fromBytes(buf: ByteBuf) {
        id = buf.readInt()
        val size = buf.readInt()

        // The length is checked before allocating, so a negative size or one above 1048576 throws.
        require(size in 0..1048576) { "Invalid packet size: $size" }

        payload = ByteArray(size)
        buf.readBytes(payload)
    }
}

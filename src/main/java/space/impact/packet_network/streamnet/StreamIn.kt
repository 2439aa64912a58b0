/*
 * Reads values from a payload in the order and widths StreamOut wrote them. Every read advances
 * the buffer, so handlers must read fields in exactly the writing order.
 */
package space.impact.packet_network.streamnet

import io.netty.buffer.ByteBuf

@Suppress("unused", "FunctionName")
class StreamIn(private val buf: ByteBuf) {

    fun bool(): Boolean = buf.readBoolean()
    fun byte_(): Byte = buf.readByte()
    fun short_(): Short = buf.readShort()
    fun int_(): Int = buf.readInt()
    fun long_(): Long = buf.readLong()
    fun float_(): Float = buf.readFloat()
    fun double_(): Double = buf.readDouble()

    fun string(): String {
        val size = int_()
        // The length prefix is bounded before allocating. A prefix of zero yields an empty string.
        require(size in 0..131068) { "Invalid string size: $size" }

        val bytes = ByteArray(size)
        buf.readBytes(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    fun bytes(): ByteArray {
        val size = int_()
        require(size in 0..1048576) { "Invalid byte array size: $size" }

        val bytes = ByteArray(size)
        buf.readBytes(bytes)
        return bytes
    }

    /**
     * Kotlin evaluates arguments left to right, so x, y and z are read in the order xyz wrote
     * them.
     */
    fun xyz(): Xyz = Xyz(int_(), int_(), int_())
}

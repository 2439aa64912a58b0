/*
 * Writes typed values to a buffer for StreamNet.encode. Strings and byte arrays get an int length
 * prefix, which matches StreamIn's reads.
 */
package space.impact.packet_network.streamnet

import io.netty.buffer.ByteBuf

@Suppress("unused", "FunctionName")
class StreamOut(private val buf: ByteBuf) {

    fun bool(v: Boolean): ByteBuf = buf.writeBoolean(v)
    /**
     * Only the low 8 bits of v are written; short_ likewise keeps the low 16.
     */
    fun byte_(v: Int): ByteBuf = buf.writeByte(v)
    fun short_(v: Int): ByteBuf = buf.writeShort(v)
    fun int_(v: Int): ByteBuf = buf.writeInt(v)
    fun long_(v: Long): ByteBuf = buf.writeLong(v)
    fun float_(v: Float): ByteBuf = buf.writeFloat(v)
    fun double_(v: Double): ByteBuf = buf.writeDouble(v)
    fun string(v: String) {
        // The prefix counts UTF-8 bytes, not characters, so "é" gets a prefix of 2.
        val bytes = v.toByteArray(Charsets.UTF_8)
        int_(bytes.size)
        buf.writeBytes(bytes)
    }

    fun bytes(v: ByteArray) {
        int_(v.size)
        buf.writeBytes(v)
    }

    fun xyz(x: Int, y: Int, z: Int) {
        int_(x)
        int_(y)
        int_(z)
    }
}

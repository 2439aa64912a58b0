/*
 * Drives pipes through the in-process host stub: every field kind must round-trip in order, server
 * pipes must reach only the targeted players, and bad ids or lengths must throw.
 */
package space.impact.packet_network.streamnet

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper
import io.netty.buffer.Unpooled
import net.minecraft.entity.player.EntityPlayerMP
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class StreamNetTest {
    /**
     * Two players are in dimension 0, one of them at distance exactly 5 from the origin, and one
     * player is in dimension 1.
     */
    private val players = listOf(
        EntityPlayerMP(0, 0.0, 0.0, 0.0),
        EntityPlayerMP(0, 3.0, 4.0, 0.0),
        EntityPlayerMP(1, 0.0, 0.0, 0.0)
    )
    private val net = StreamNet("test")

    @BeforeTest
    fun connect() {
        // The player list lives in a companion object shared by all tests, so each test clears and
        // refills it.
        SimpleNetworkWrapper.players.clear()
        SimpleNetworkWrapper.players += players
    }

    @Test
    fun `client to server carries every kind in order with the sender`() {
        var read = listOf<Any>()
        // The sender is players[0] because sendToServer takes the first connected player.
        net.server(3) { player, data ->
            assertSame(players[0], player)
            read = with(data) {
                listOf(bool(), byte_(), short_(), int_(), long_(), float_(), double_(), string(), bytes().toList(), xyz())
            }
        }.send {
            bool(true)
            // 300 does not fit in a byte, so it reads back as 300 - 256 = 44.
            byte_(300)
            short_(-2)
            int_(7)
            long_(1L shl 40)
            float_(1.5f)
            double_(-0.25)
            string("Grüße ✓")
            bytes(byteArrayOf(1, 2))
            xyz(1, -2, 3)
        }
        val expected = listOf(true, 44.toByte(), (-2).toShort(), 7, 1L shl 40, 1.5f, -0.25, "Grüße ✓", listOf<Byte>(1, 2), Xyz(1, -2, 3))
        assertEquals(expected, read)
    }

    @Test
    fun `server to client reaches exactly the clients it should`() {
        val received = mutableListOf<Int>()
        val pipe = net.client(1) { received += int_() }
        pipe.send(players[2]) { int_(1) }
        pipe.sendAll { int_(2) }
        pipe.sendDimension(0) { int_(3) }
        pipe.sendAround(0, 0.0, 0.0, 0.0, 5.0) { int_(4) }
        // Trace: 1 arrives once; 2 arrives for each of the three players; 3 arrives for both
        // dimension-0 players; 4 arrives once, because the player at distance exactly 5 fails the
        // strict range check.
        assertEquals(listOf(1, 2, 2, 2, 3, 3, 4), received)
    }

    @Test
    fun `unknown ids and bad lengths are rejected`() {
        assertFailsWith<IllegalStateException> { ServerPipe(net, 9).send {} }
        assertFailsWith<IllegalStateException> { ClientPipe(net, 9).sendAll {} }

        val frame = Unpooled.buffer()
        Envelope(5, ByteArray(10)).toBytes(frame)
        // The 18 bytes are an int id, an int length and the 10 payload bytes.
        assertEquals(18, frame.readableBytes())
        val copy = Envelope().apply { fromBytes(frame) }
        assertEquals(5, copy.id)
        assertContentEquals(ByteArray(10), copy.payload)
        for (size in listOf(-1, 1048577)) {
            // Frames with id 0 and a length of -1 or one past 1 MiB must both throw.
            assertFailsWith<IllegalArgumentException> { Envelope().fromBytes(Unpooled.buffer().writeInt(0).writeInt(size)) }
        }

        assertFailsWith<IllegalArgumentException> { StreamIn(Unpooled.buffer().writeInt(131069)).string() }
        assertFailsWith<IllegalArgumentException> { StreamIn(Unpooled.buffer().writeInt(1048577)).bytes() }
    }
}

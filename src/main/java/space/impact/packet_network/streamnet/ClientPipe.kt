/*
 * Server-side sender for one client pipe id. Each method runs the caller's block to encode a fresh
 * payload, wraps it in an Envelope with this id, and sends it on the shared channel to a chosen
 * set of players.
 */
package space.impact.packet_network.streamnet

import cpw.mods.fml.common.network.NetworkRegistry
import net.minecraft.entity.player.EntityPlayerMP

class ClientPipe(private val net: StreamNet, private val id: Int) {

    fun send(player: EntityPlayerMP, block: StreamOut.() -> Unit) =
        net.channel.sendTo(Envelope(id, net.encode(block)), player)

    fun sendAll(block: StreamOut.() -> Unit) =
        net.channel.sendToAll(Envelope(id, net.encode(block)))

    fun sendDimension(dimensionId: Int, block: StreamOut.() -> Unit) =
        net.channel.sendToDimension(Envelope(id, net.encode(block)), dimensionId)

    /**
     * The target point covers players in that dimension within range of x, y, z.
     */
    fun sendAround(dimensionId: Int, x: Double, y: Double, z: Double, range: Double, block: StreamOut.() -> Unit) =
        net.channel.sendToAllAround(
            Envelope(id, net.encode(block)),
            NetworkRegistry.TargetPoint(dimensionId, x, y, z, range)
        )
}

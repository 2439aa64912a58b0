// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package cpw.mods.fml.common.network.simpleimpl

import cpw.mods.fml.common.network.NetworkRegistry
import cpw.mods.fml.relauncher.Side
import io.netty.buffer.Unpooled
import net.minecraft.entity.player.EntityPlayerMP
import net.minecraft.network.NetHandlerPlayServer

/**
 * One server and its connected players in one process. Each delivery writes the message to bytes
 * and reads them into a new instance of the type registered on the receiving side.
 */
class SimpleNetworkWrapper(val channelName: String) {
    private val handlers = HashMap<Side, Pair<Class<out IMessage>, IMessageHandler<IMessage, *>>>()

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <REQ : IMessage> registerMessage(handler: IMessageHandler<in REQ, *>, type: Class<REQ>, discriminator: Int, side: Side) {
        // Unlike Forge, which dispatches by discriminator, this stub ignores it and keeps one
        // handler per side, so a later registration replaces it.
        handlers[side] = type to handler as IMessageHandler<IMessage, *>
    }

    private fun deliver(msg: IMessage, side: Side, ctx: MessageContext) {
        val (type, handler) = handlers.getValue(side)
        val buf = Unpooled.buffer()
        msg.toBytes(buf)
        val received = type.getDeclaredConstructor().newInstance()
        received.fromBytes(buf)
        handler.onMessage(received, ctx)
    }

    /** Sent by this process's client, the first connected player. */
    fun sendToServer(msg: IMessage) = deliver(msg, Side.SERVER, MessageContext(NetHandlerPlayServer(players.first())))

    fun sendTo(msg: IMessage, player: EntityPlayerMP) = deliver(msg, Side.CLIENT, MessageContext(null))

    fun sendToAll(msg: IMessage) = players.forEach { sendTo(msg, it) }

    fun sendToDimension(msg: IMessage, dimensionId: Int) =
        players.filter { it.dimension == dimensionId }.forEach { sendTo(msg, it) }

    fun sendToAllAround(msg: IMessage, point: NetworkRegistry.TargetPoint) = players.filter {
        val dx = it.posX - point.x
        val dy = it.posY - point.y
        val dz = it.posZ - point.z
        it.dimension == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range
    }.forEach { sendTo(msg, it) }

    companion object {
        /** Connected players; the host fills it as they join. */
        val players = mutableListOf<EntityPlayerMP>()
    }
}

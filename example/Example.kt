// Does the host's part, as Forge and the server would: players connect, the mod starts.
import cpw.mods.fml.common.event.FMLPostInitializationEvent
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper
import net.minecraft.entity.player.EntityPlayerMP
import space.impact.packet_network.ImpactPacketSystem
import space.impact.packet_network.network.NetworkHandler
import space.impact.packet_network.streamnet.StreamNet
import java.io.File

fun main(args: Array<String>) {
    SimpleNetworkWrapper.players += listOf(EntityPlayerMP(0, 1.0, 64.0, 2.0), EntityPlayerMP(1, 0.0, 70.0, 0.0))
    ImpactPacketSystem.postInit(FMLPostInitializationEvent())
    print("config/packet_network.txt:\n" + File("config/packet_network.txt").readText())
    // args[0] must parse as a long and args[1] must exist, or main throws before that message is
    // sent.
    NetworkHandler.ping.send { long_(args[0].toLong()) }
    println("pong: ${NetworkHandler.pong}")

    // Another mod using the library on its own channel.
    val net = StreamNet("example")
    val reply = net.client(0) { println("client read: ${string()} at ${xyz()}") }
    val say = net.server(0) { player, data ->
        val text = data.string()
        // In this host the sender is the first player, in dimension 0, so only that player hears
        // the reply, at (1, 64, 2).
        reply.sendDimension(player.dimension) {
            string(text)
            xyz(player.posX.toInt(), player.posY.toInt(), player.posZ.toInt())
        }
    }
    say.send { string(args[1]) }
}

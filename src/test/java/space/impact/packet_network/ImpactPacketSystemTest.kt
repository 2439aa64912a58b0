/*
 * Runs post-init on the host stub, then expects the packet list file to hold only id 0 and the
 * ping's 42 to come back as the pong.
 */
package space.impact.packet_network

import cpw.mods.fml.common.event.FMLPostInitializationEvent
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper
import net.minecraft.entity.player.EntityPlayerMP
import space.impact.packet_network.network.NetworkHandler
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class ImpactPacketSystemTest {
    @Test
    fun `postInit lists the packets and the ping comes back`() {
        // The ping is sent from the first connected player, so at least one must be connected.
        SimpleNetworkWrapper.players += EntityPlayerMP(0, 0.0, 0.0, 0.0)
        ImpactPacketSystem.postInit(FMLPostInitializationEvent())
        assertEquals("0\n", File("config/packet_network.txt").readText())
        NetworkHandler.ping.send { long_(42) }
        assertEquals(42, NetworkHandler.pong)
    }
}

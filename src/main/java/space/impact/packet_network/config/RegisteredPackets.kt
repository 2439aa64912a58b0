package space.impact.packet_network.config

import space.impact.packet_network.MODID
import space.impact.packet_network.network.packets
import java.io.File

object RegisteredPackets {
    /**
     * Writes every registered packet id, one a line in id order, to config/ under the game folder.
     */
    fun createFile() {
        val file = File("config", "$MODID.txt")
        file.parentFile.mkdirs()
        // TreeMap keys come out ascending, so ids are listed in order; no packets gives an empty
        // file.
        file.writeText(packets.keys.joinToString("") { "$it\n" })
    }
}

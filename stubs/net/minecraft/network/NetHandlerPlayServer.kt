// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package net.minecraft.network

import net.minecraft.entity.player.EntityPlayerMP

/** The server's end of one player's connection. */
class NetHandlerPlayServer(val field_147369_b: EntityPlayerMP)

// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package net.minecraft.entity.player

class EntityPlayerMP(val dimension: Int, val posX: Double, val posY: Double, val posZ: Double)

// Stand-in for Forge/Minecraft 1.7.10, the host; only what this mod calls.
package cpw.mods.fml.relauncher

enum class Side { CLIENT, SERVER }

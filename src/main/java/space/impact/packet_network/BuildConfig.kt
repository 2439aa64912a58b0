/*
 * Compile-time constants that the mod annotation reads for its identity and language adapter.
 */
package space.impact.packet_network

const val MODID = "packet_network"
const val MODNAME = "Impact Packet System"
const val VERSION = "1.2.0"
const val GROUPNAME = "space.impact"
const val MODADAPTER = "net.shadowfacts.forgelin.KotlinAdapter"

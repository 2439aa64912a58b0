/*
 * Three integer coordinates, compared by value, as a stream's xyz() returns.
 */
package space.impact.packet_network.streamnet

data class Xyz(val x: Int, val y: Int, val z: Int)

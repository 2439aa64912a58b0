/*
 * Declares compile-time string constants for an identifier, display name, version and group name.
 */
package space.impact.gregtech

const val MODID = "gregtech"

const val MODNAME = "GregTech"

const val VERSION = "5.09.35.36"

const val GROUPNAME = "gregtech"

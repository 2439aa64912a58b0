package com.talviza

/**
 * Compile-time constants; Kotlin inlines them at every use, so dependents need recompiling.
 */
const val MODID = "impact-recipesModule"
const val MODNAME = "Impact | Recipes Module"
const val VERSION = "1.1.0.5"
const val GROUPNAME = "com.talviza"

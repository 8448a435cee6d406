package com.qualeren.keyboard.framework.kbconfig

/**
 * The keyboard's initial configuration (KBConfig.json): the key size ("s", "m", "l"), the feature
 * flag and whether the selected theme draws key borders. Missing values stay null.
 */
data class KeyboardConfig @JvmOverloads constructor(
    val keyboardSize: String = "m",
    val flagEnabled: Boolean? = null,
    val themeBordered: Boolean? = null,
)

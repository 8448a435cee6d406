package com.qualeren.sdk

/**
 * The keyboard themes synced from the SDK's backend.
 */
interface MochaSdkKeyboardThemes {
    /** Every synced theme. */
    fun getAllKeyboardThemes(): List<KeyboardTheme>

    /** The synced theme with [id], or null when there is none. */
    fun getKeyboardTheme(id: String): KeyboardTheme?
}

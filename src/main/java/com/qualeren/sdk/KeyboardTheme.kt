package com.qualeren.sdk

/**
 * A downloadable keyboard theme from the synced theme list. [version] is the theme format version;
 * [checksum] is checked against the downloaded theme file at [Urls.theme].
 */
data class KeyboardTheme @JvmOverloads constructor(
    val id: String,
    val name: String,
    val version: String?,
    val checksum: String,
    val createdAt: Long,
    val urls: Urls,
    /** Where the theme goes in the installed list (the themes table's order column); 0 when not given. */
    val sortOrder: Int = 0,
) {
    /** Where the theme's icon, preview image and theme file are downloaded from. */
    data class Urls(
        val iconImage: String,
        val previewImage: String,
        val theme: String,
    )
}

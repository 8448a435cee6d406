package com.qualeren.sdk

/**
 * A shortcut tile shown above the keyboard.
 */
data class QuickLink(
    val id: String,
    val title: String?,
    val link: MochaLink,
    val thumbnail: String?,
    val packageName: String?,
    val fallbackUrl: String?,
) : SearchResult {
    override val rank: Int
        get() = 0

    /** The link's id, as the trackers name it. */
    @JvmField
    val uid: String = id
}

package com.qualeren.sdk

/**
 * A brand search result. [thumbnails] holds the thumbnail first, then the icons.
 */
data class Brand(
    val id: String,
    val type: String?,
    @JvmField val score: Double,
    val title: String?,
    val shortName: String?,
    val link: MochaLink,
    val offerLabel: String?,
    val thumbnails: List<String>?,
    override val rank: Int,
    val site: String?,
    @JvmField val searchUrl: String?,
    @JvmField val keywords: Collection<String>?,
) : SearchResult

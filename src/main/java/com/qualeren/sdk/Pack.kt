package com.qualeren.sdk

/**
 * A category of vibes: [id] is the category, [name] its display title.
 */
data class Pack(
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val featuredImageUrl: String?,
    val name: String,
)

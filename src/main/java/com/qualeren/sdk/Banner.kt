package com.qualeren.sdk

/**
 * A promotional banner: id, creation time (epoch millis), name, image and link.
 */
data class Banner(
    val id: String,
    val timestamp: Long,
    val name: String,
    val imageUrl: String,
    val link: String,
)

package com.qualeren.sdk

/**
 * An advert to show: its image (with optional size), target link, id and title.
 */
data class Advert(
    val image: String?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val link: String?,
    val id: String,
    val title: String?,
)

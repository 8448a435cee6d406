package com.qualeren.sdk.adverts

/**
 * The remote config of the Nimbus fullscreen advert shown when a vibes panel (GIFs, stickers)
 * refreshes: [probability] is the chance, from 0 to 1, that a refresh opens the advert; the
 * default 0 never opens it.
 */
data class NimbusFullscreenAdvert @JvmOverloads constructor(
    val probability: Double = 0.0,
)

package com.qualeren.sdk.adverts

/**
 * One Nimbus advert slot from the adverts config: a banner shown inside a view group
 * ([NimbusAdvertBanner]) or a fullscreen interstitial ([NimbusAdvertInterstitial]). [name] is the
 * Nimbus position the request is sent for; without it no request is sent.
 */
sealed class NimbusAdvert {
    abstract val name: String?
}

/**
 * A banner slot. [type] picks the size ("banner", "interstitial_port", anything else the default
 * size); [refreshRate] is the refresh period in seconds, or null for a single load.
 */
data class NimbusAdvertBanner @JvmOverloads constructor(
    override val name: String? = null,
    val type: String? = null,
    val refreshRate: Number? = null,
) : NimbusAdvert()

/**
 * A fullscreen interstitial slot, shown by its own activity.
 */
data class NimbusAdvertInterstitial @JvmOverloads constructor(
    override val name: String? = null,
) : NimbusAdvert()

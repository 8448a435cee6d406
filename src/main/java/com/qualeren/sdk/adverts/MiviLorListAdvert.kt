package com.qualeren.sdk.adverts

/**
 * Where the social hub's feed list places its in-feed adverts (the config's "social_hub" advert):
 * the first advert goes at [placementStart] and one more after every [placementStep] items. A
 * missing value counts as 0.
 */
data class MiviLorListAdvert @JvmOverloads constructor(
    val placementStart: Int? = null,
    val placementStep: Int? = null,
)

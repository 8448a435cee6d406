package k4

/** What an ad request asks for: the ad unit and its custom targeting key-values. */
data class AdLoadParams(
    val adUnitId: String,
    val customTargeting: Map<String, String> = emptyMap(),
)

package com.qualeren.sdk.adverts

/**
 * The remote config of the Nimbus banner above the keyboard ("nimbus_above_kb" in the adverts
 * config): whether it is shown and how often it refreshes. Absent values mean off and no refresh.
 */
data class AboveKeyboardAdvert @JvmOverloads constructor(
    val enabled: Boolean = false,
    val refreshRateSeconds: Int? = null,
)

package com.qualeren.sdk.ump.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stand-in for Google's UMP consent SDK, which is not available here: it answers "consent not
 * given" and "privacy options not required" unless a test's own call to [setConsent] sets them.
 */
class ConsentManager {
    private val canRequestAds = MutableStateFlow(false)
    private val privacyOptionsRequired = MutableStateFlow(false)

    val consentState: State = State(canRequestAds.asStateFlow(), privacyOptionsRequired.asStateFlow())

    /** Sets the consent answers, as the consent form would after the user's choice. */
    fun setConsent(canRequestAds: Boolean, privacyOptionsRequired: Boolean) {
        this.canRequestAds.value = canRequestAds
        this.privacyOptionsRequired.value = privacyOptionsRequired
    }

    /** The current answers: whether ads may be requested, and whether a privacy options entry must be shown. */
    class State(
        val canRequestAds: StateFlow<Boolean>,
        val privacyOptionsRequired: StateFlow<Boolean>,
    )
}

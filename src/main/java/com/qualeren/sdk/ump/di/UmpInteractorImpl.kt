package com.qualeren.sdk.ump.di

import android.app.Activity
import com.qualeren.sdk.ump.internal.ConsentManager

/**
 * Consent requests of the app over the consent manager (a stand-in: no consent form exists here, so
 * the requests show nothing and the answers stay as the manager holds them).
 */
class UmpInteractorImpl(val consentManager: ConsentManager) {

    /** Asks for consent where required; returns whether ads may be requested afterwards. */
    suspend fun requestConsent(activity: Activity): Boolean =
        consentManager.consentState.canRequestAds.value

    /** Shows the privacy options form where one is required; returns whether it was shown. */
    suspend fun showPrivacyOptionsForm(activity: Activity): Boolean = false
}

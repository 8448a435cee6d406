package com.qualeren.sdk.ump.di

import androidx.fragment.app.FragmentActivity
import com.google.android.ump.UserMessagingPlatform
import com.qualeren.sdk.ump.internal.ConsentFormCallback
import com.qualeren.sdk.ump.internal.ConsentManager
import kotlin.coroutines.suspendCoroutine

/** Consent requests of the app, through the consent manager (the ConsentController over the UMP SDK). */
class UmpInteractorImpl(val consentManager: ConsentManager) {

    /** Updates the consent information, then shows the consent form where required; returns whether both went through. */
    suspend fun requestConsent(activity: FragmentActivity): Boolean =
        consentManager.setTestDeviceIds(activity, emptyList()).isSuccess &&
            consentManager.requestConsentForm(activity).isSuccess

    /** Shows the privacy options form; the controller re-reads the answers once it closes. Returns whether it was shown. */
    suspend fun showPrivacyOptionsForm(activity: FragmentActivity): Boolean = runCatching {
        suspendCoroutine<Unit> { UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentFormCallback(consentManager, rl.l_2(it))) }
    }.isSuccess
}

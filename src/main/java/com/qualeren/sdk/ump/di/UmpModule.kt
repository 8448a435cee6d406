package com.qualeren.sdk.ump.di

import com.qualeren.sdk.ump.internal.ConsentManager

/**
 * The consent parts the SDK graph hands out: the one consent manager whose state gates every
 * advert request.
 */
class UmpModule(@JvmField val consentManager: ConsentManager) {
    /** The consent state the search widget's state reads (over [consentManager]). */
    @JvmField
    val consent: com.qualeren.sdk.ump.UmpConfiguration = com.qualeren.sdk.ump.UmpConfiguration(consentManager)
}

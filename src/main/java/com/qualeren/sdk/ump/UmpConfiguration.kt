package com.qualeren.sdk.ump

import com.qualeren.sdk.ump.internal.ConsentManager

/**
 * The consent answers the SDK's ad placements read: the consent manager's state (whether ads may
 * be requested, whether privacy options are required). The manager is the one consent truth.
 */
class UmpConfiguration(val consentManager: ConsentManager) {
    val consentState: com.qualeren.sdk.ump.internal.ConsentAnswers
        get() = consentManager.consentState
}

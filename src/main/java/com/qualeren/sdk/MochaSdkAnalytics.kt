package com.qualeren.sdk

import androidx.lifecycle.LiveData
import com.qualeren.sdk.analytics.AnalyticEvent

/**
 * The SDK's analytics events for the app to observe and log.
 */
interface MochaSdkAnalytics {
    /** The search widget's analytics events, as they are recorded. */
    fun analyticEventLiveData(): LiveData<AnalyticEvent>
}

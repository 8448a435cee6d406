package com.qualeren.sdk.internal.framework.database

import analytics.Analytics
import app.admob.AdClickListeners

/**
 * The Nimbus plugin's parts the Nimbus ad views and the fullscreen ad activity take: [analytics]
 * where ad requests, impressions and taps are reported, and [adClickedListener] the listeners told
 * whenever a Nimbus advert is clicked.
 */
class NimbusPluginComponent(
    @JvmField val analytics: Analytics,
    @JvmField val adClickedListener: AdClickListeners,
)

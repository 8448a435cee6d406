package com.qualeren.sdk

import app.admob.AdmobConfig
import experiments.TestVariant

/**
 * What the app hands the SDK at start: the campaign its data and links belong to, the install's
 * test variant, and the AdMob settings for the search widget (null: no AdMob ads).
 */
data class MochaSdkConfig @JvmOverloads constructor(
    val campaignId: String,
    val testVariant: TestVariant = TestVariant.CONTROL,
    val admobConfig: AdmobConfig? = null,
)

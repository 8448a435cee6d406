/*
 * Trigger condition holding an optional minimum Android version as an integer, keyed
 * "min_android_version".
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionMinAndroidVersion(
    @Json(name = "min_android_version") @JvmField val minAndroidVersion: Int?,
) : TriggerCondition

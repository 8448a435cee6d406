/*
 * Trigger condition carrying an optional string read from the JSON key "network_connection".
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionNetwork(
    @Json(name = "network_connection") val networkConnection: String?,
) : TriggerCondition

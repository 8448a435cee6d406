package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * context is read by the ContextKind adapter. If the key is absent or null, it stays null.
 */
@JsonClass(generateAdapter = true)
internal data class ConditionContext(
    @Json(name = "context") @JvmField val context: ContextKind?,
) : TriggerCondition

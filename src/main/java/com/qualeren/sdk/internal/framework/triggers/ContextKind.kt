package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json

/**
 * The keyboard context a context condition asks for, compared with the current
 * com.qualeren.sdk.KeyboardContext in [TriggerConditionsState.matches].
 */
enum class ContextKind {
    @Json(name = "browser") BROWSER,
    @Json(name = "messaging") MESSAGING,
    @Json(name = "password") PASSWORD,
}

package com.qualeren.sdk.analytics

/** An analytic event of a kind the SDK has no class of its own for: its [name] and [properties]. */
data class GenericEvent(val name: String, val properties: Map<String, String> = emptyMap()) : AnalyticEvent()

/*
 * Trigger condition on a place, read from a "location" object holding optional "lat", "long" and
 * integer "radius" values plus an optional "name".
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionLocation(
    @Json(name = "location") @JvmField val location: Location?,
) : TriggerCondition {

    @JsonClass(generateAdapter = true)
    data class Location(
        @Json(name = "lat") @JvmField val latitude: Double?,
        @Json(name = "long") @JvmField val longitude: Double?,
        @Json(name = "radius") @JvmField val radius: Int?,
    ) {
        /**
         * Declared in the body, so the data class's equals, hashCode, copy and toString ignore it.
         */
        @Json(name = "name") var name: String? = null
    }
}

/*
 * Trigger condition holding an array read from the JSON key "or"; the array may be null.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionOr(
    @Json(name = "or") @JvmField val conditions: Array<TriggerCondition>?,
) : TriggerCondition {

    /**
     * Compares the arrays element by element instead of by reference; two null arrays are equal,
     * and a null and a non-null array are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConditionOr
        if (conditions != null) {
            if (other.conditions == null) return false
            if (!conditions.contentEquals(other.conditions)) return false
        } else if (other.conditions != null) return false
        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0.
        return conditions?.contentHashCode() ?: 0
    }
}

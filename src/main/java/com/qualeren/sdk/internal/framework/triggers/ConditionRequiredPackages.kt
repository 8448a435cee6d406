/*
 * A trigger condition that lists package names read from "required_packages". Equality and hashing
 * compare the array contents, because plain arrays in a data class would otherwise compare by
 * identity.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionRequiredPackages(
  @Json(name = "required_packages")
  @JvmField val packages: Array<String>
) : TriggerCondition {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ConditionRequiredPackages
    if (!packages.contentEquals(other.packages)) return false
    return true
  }

  override fun hashCode(): Int = packages.contentHashCode()
}

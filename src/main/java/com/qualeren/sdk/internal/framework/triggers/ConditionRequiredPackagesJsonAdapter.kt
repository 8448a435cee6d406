/*
 * Converts ConditionRequiredPackages to and from a JSON object keyed "required_packages", whose
 * value is an array of strings. Reading matches keys against a one-entry option table and skips
 * every other key. Writing always emits the key. The array is required, and an explicit null and
 * an absent key fail with different errors.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConditionRequiredPackagesJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionRequiredPackages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("required_packages")
  private val packagesAdapter: JsonAdapter<Array<String>> = moshi.adapter<Array<String>>(
      Types.arrayOf(String::class.java), emptySet(), "packages")

  override fun fromJson(reader: JsonReader): ConditionRequiredPackages {
    var packages: Array<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          packages = packagesAdapter.fromJson(reader)
          // An explicit null fails here, at the value itself, instead of being kept and later
          // reported as missing.
          if (packages == null) {
            throw Util.unexpectedNull("packages", "required_packages", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with null only if "required_packages" never appeared, so the error names the
    // property as missing. An object holding only unknown keys, such as {"x":1}, fails here.
    return ConditionRequiredPackages(
        packages = packages ?: throw Util.missingProperty("packages", "required_packages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConditionRequiredPackages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required_packages")
    packagesAdapter.toJson(writer, value.packages)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConditionRequiredPackages").append(')')
  }
}

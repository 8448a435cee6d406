/*
 * Converts UpgradeConfig to and from a JSON object with expiration_seconds and store_url. fromJson
 * keeps no defaults mask: it passes whatever was read, so an absent member reaches the constructor
 * as null. toJson writes both names on every call.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiClientConfig_UpgradeConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClientConfig.UpgradeConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expiration_seconds", "store_url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expirationSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeUrl")

  override fun fromJson(reader: JsonReader): ApiClientConfig.UpgradeConfig {
    // Both values start as null and stay null unless the matching name appears. If a name repeats,
    // the last value wins.
    var expirationSeconds: Long? = null
    var storeUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> expirationSeconds = longAdapter.fromJson(reader)
        1 -> storeUrl = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // With no mask, the constructor is called directly in every case, using named arguments.
    return ApiClientConfig.UpgradeConfig(
        expirationSeconds = expirationSeconds,
        storeUrl = storeUrl
    )
  }

  /**
   * Throws on a null UpgradeConfig. Callers that need null output wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ApiClientConfig.UpgradeConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiration_seconds")
    longAdapter.toJson(writer, value.expirationSeconds)
    writer.name("store_url")
    stringAdapter.toJson(writer, value.storeUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiClientConfig.UpgradeConfig").append(')') }
}

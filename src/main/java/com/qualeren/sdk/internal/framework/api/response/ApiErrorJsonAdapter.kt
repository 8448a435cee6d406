/*
 * Reads and writes ApiError as a JSON object with "message" and "details". fromJson reads the
 * members in any order, hands details to the adapter Moshi supplies for ApiError.Details, and
 * leaves any absent member as null. toJson always emits both names and passes their values, null
 * or not, to the member adapters.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "details")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Resolved once when the adapter is built and reused on every call.
   */
  private val detailsAdapter: JsonAdapter<ApiError.Details?> =
      moshi.adapter(ApiError.Details::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): ApiError {
    var message: String? = null
    var details: ApiError.Details? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = stringAdapter.fromJson(reader)
        1 -> details = detailsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // There are no defaults or mask here, so missing members simply become null arguments.
    return ApiError(
        message,
        details)
  }

  /**
   * Only a null ApiError itself throws. Null members are handed to their adapters.
   */
  override fun toJson(writer: JsonWriter, value: ApiError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ApiError").append(')') }
}

/*
 * Reads and writes ApiError.Details.Body, a JSON object holding one optional "message" string.
 * Unknown members are skipped and an absent message gives null. toJson always writes the "message"
 * name.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiError_Details_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiError.Details.Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ApiError.Details.Body {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If "message" repeats, the last value wins.
        0 -> message = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Built positionally, since Body has a single constructor parameter.
    return ApiError.Details.Body(
        message)
  }

  /**
   * Throws on a null Body. A null message is handed to the string adapter.
   */
  override fun toJson(writer: JsonWriter, value: ApiError.Details.Body?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiError.Details.Body").append(')') }
}

/*
 * Reads and writes ApiError.Details, a JSON object with a single "body" array. The array goes
 * through an adapter Moshi builds for Array<Body>, which reads each entry as a Body. fromJson
 * leaves body null when the member is absent, and toJson always writes the "body" name.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiError_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiError.Details>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  /**
   * Types.arrayOf builds the array type that Moshi needs in order to choose its array adapter.
   */
  private val bodyArrayAdapter: JsonAdapter<Array<ApiError.Details.Body>?> =
      moshi.adapter(Types.arrayOf(ApiError.Details.Body::class.java), emptySet(), "body")

  override fun fromJson(reader: JsonReader): ApiError.Details {
    var body: Array<ApiError.Details.Body>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If "body" repeats, the later array replaces the earlier one.
        0 -> body = bodyArrayAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiError.Details(
        body = body
    )
  }

  /**
   * Throws on a null Details. A null body is handed to the array adapter.
   */
  override fun toJson(writer: JsonWriter, value: ApiError.Details?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyArrayAdapter.toJson(writer, value.body)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiError.Details").append(')') }
}

/*
 * Reads and writes ApiUserLogoutRequest as a JSON object with a single required email string. Any
 * other key is skipped along with its value, whatever that value's type. A JSON null email fails
 * inside the loop and a missing one fails after endObject. toJson throws on a null value before
 * writing anything.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserLogoutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserLogoutRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiUserLogoutRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserLogoutRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // If email occurs twice, the later value replaces the earlier one without error.
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop to consume the closing brace, which leaves the reader
    // positioned after this object.
    reader.endObject()
    return ApiUserLogoutRequest(
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserLogoutRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}

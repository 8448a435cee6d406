/*
 * Converts ApiUserForgotPasswordRequest to and from a JSON object holding one required string,
 * email. fromJson skips every other name together with its value, so extra fields from the other
 * side are tolerated. It throws if email is null or never appears. toJson rejects a null value and
 * writes only the email property.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserForgotPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserForgotPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiUserForgotPasswordRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserForgotPasswordRequest {
    var email: String? = null
    // beginObject throws if the next token is not the start of an object, so a bare string or
    // array is refused before any name is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUserForgotPasswordRequest(
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserForgotPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}

/*
 * Reads and writes ApiUserConfirmRequest as a JSON object of two strings, email and
 * verificationCode. Names are matched through a prebuilt options table, and one shared String
 * adapter parses the values. Unknown names are skipped together with their values. The object is
 * built only after endObject, so every property must have appeared.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserConfirmRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserConfirmRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "verificationCode")

  /**
   * The third argument only labels the property for error messages; the same adapter also decodes
   * verificationCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiUserConfirmRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserConfirmRequest {
    var email: String? = null
    var verificationCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        // A duplicate verificationCode key overwrites the earlier value. An explicit null throws
        // here instead of leaving the local null.
        1 -> verificationCode = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("verificationCode", "verificationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty names both the Kotlin property and the JSON key; here the two are the same
    // string.
    return ApiUserConfirmRequest(
        email = email ?: throw missingProperty("email", "email", reader),
        verificationCode = verificationCode ?: throw missingProperty("verificationCode",
            "verificationCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserConfirmRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.name("verificationCode")
    this.stringAdapter.toJson(writer, value.verificationCode)
    writer.endObject()
  }
}

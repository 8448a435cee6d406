/*
 * Serializes ApiUserRegisterRequest as a JSON object with four required strings: email, password,
 * phone_number and name. fromJson matches keys through the options table into four nullable locals
 * and skips anything else. It constructs the object after endObject, so each property must be
 * present and non-null. toJson writes the properties in that same order, and a single String
 * adapter handles every one of them.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserRegisterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserRegisterRequest>() {
  /**
   * Option indices 0 to 3 must stay aligned with the when branches; index 2 is phone_number, which
   * is stored in phoneNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "phone_number",
      "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiUserRegisterRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserRegisterRequest {
    var email: String? = null
    var password: String? = null
    var phoneNumber: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        1 -> password = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("password",
            "password", reader)
        // Error messages pair the property name phoneNumber with the JSON key phone_number, so
        // either one can be traced.
        2 -> phoneNumber = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
            "phone_number", reader)
        3 -> name = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both phone_number and name are absent, phoneNumber is checked first and its
    // missingProperty error is the one thrown.
    return ApiUserRegisterRequest(
        email = email ?: throw missingProperty("email", "email", reader),
        password = password ?: throw missingProperty("password", "password", reader),
        phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phone_number", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserRegisterRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing uses the snake_case key that fromJson accepts, so the output parses back.
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.name("password")
    this.stringAdapter.toJson(writer, value.password)
    writer.name("phone_number")
    this.stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}

/*
 * Serializes ApiUserLoginRequest as a JSON object with email and password strings, and parses it
 * back. Parsing collects each value into a nullable local as its name is matched, then checks that
 * both are present once the object closes. Writing emits email before password.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserLoginRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiUserLoginRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserLoginRequest {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        // For example, {"password":"x","email":"a"} yields index 1 and then 0, so input order does
        // not matter.
        1 -> password = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"email":"a"} alone, the loop ends normally and this check throws missingProperty for
    // password.
    return ApiUserLoginRequest(
        email = email ?: throw missingProperty("email", "email", reader),
        password = password ?: throw missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserLoginRequest?) {
    // A null value is refused here; only a nullSafe() wrapper lets null be written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.name("password")
    this.stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}

/*
 * Converts ApiUserRefreshTokenRequest to and from a JSON object of two strings, email and
 * refreshToken. It uses camelCase keys, unlike the refresh_token key of the login response.
 * fromJson gathers values in any order, skips unknown keys and builds the object after the closing
 * brace. toJson writes email and then refreshToken.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserRefreshTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserRefreshTokenRequest>() {
  /**
   * Key text must match exactly. A payload sending refresh_token here lands in the -1 branch, is
   * skipped, and then fails as missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * 48 is the exact length: 21 characters for the prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiUserRefreshTokenRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserRefreshTokenRequest {
    var email: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        1 -> refreshToken = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUserRefreshTokenRequest(
        email = email ?: throw missingProperty("email", "email", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken",
            "refreshToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserRefreshTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.name("refreshToken")
    this.stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}

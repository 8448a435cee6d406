/*
 * Maps ApiUserLoginResponse to and from a JSON object whose keys are access_token, id_token and
 * refresh_token. The options table holds the JSON keys. Errors report both the Kotlin property
 * name and the key, for example accessToken and access_token. All three tokens are required
 * non-null strings, and unknown keys are skipped. toJson writes the snake_case keys, so a round
 * trip keeps the wire names.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserLoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserLoginResponse>() {
  /**
   * Positions 0, 1 and 2 are the branch numbers in fromJson. Adding a key means appending it here
   * and adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "id_token",
      "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiUserLoginResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserLoginResponse {
    var accessToken: String? = null
    var idToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for access_token throws here rather than being treated as absent.
        0 -> accessToken = this.stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("accessToken", "access_token", reader)
        1 -> idToken = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("idToken",
            "id_token", reader)
        2 -> refreshToken = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken",
            "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so when several tokens are missing the error names
    // access_token first.
    return ApiUserLoginResponse(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader),
        idToken = idToken ?: throw missingProperty("idToken", "id_token", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken",
            "refresh_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserLoginResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    this.stringAdapter.toJson(writer, value.accessToken)
    writer.name("id_token")
    this.stringAdapter.toJson(writer, value.idToken)
    writer.name("refresh_token")
    this.stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }
}

/*
 * Converts ApiUserChangePasswordRequest to and from a JSON object with the string properties
 * email, oldPassword and newPassword. fromJson reads names in any order through the options table
 * and stores each value in a nullable local. It builds the object only after the closing brace, so
 * an explicit null fails at once and an absent property fails at the end. toJson writes the three
 * properties in a fixed order, and one String adapter serves all three.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiUserChangePasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUserChangePasswordRequest>() {
  /**
   * Index order here must match the when branches in fromJson: email is 0, oldPassword is 1 and
   * newPassword is 2. selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "oldPassword",
      "newPassword")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Capacity 50 is the exact length of the result: 21 characters for the prefix, 28 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiUserChangePasswordRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiUserChangePasswordRequest {
    var email: String? = null
    var oldPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        1 -> oldPassword = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("oldPassword",
            "oldPassword", reader)
        2 -> newPassword = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("newPassword",
            "newPassword", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUserChangePasswordRequest(
        email = email ?: throw missingProperty("email", "email", reader),
        oldPassword = oldPassword ?: throw missingProperty("oldPassword", "oldPassword", reader),
        newPassword = newPassword ?: throw missingProperty("newPassword", "newPassword", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserChangePasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value.email)
    writer.name("oldPassword")
    this.stringAdapter.toJson(writer, value.oldPassword)
    writer.name("newPassword")
    this.stringAdapter.toJson(writer, value.newPassword)
    writer.endObject()
  }
}

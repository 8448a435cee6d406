/*
 * Converts ApiUserValidateTokenRequest to and from a JSON object holding one required string,
 * "token". fromJson walks every key, keeps only "token" and discards the rest along with their
 * values. A null token fails during the walk and an absent one fails after the object is closed.
 * toJson rejects a null request outright and writes the token under the same key.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiUserValidateTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiUserValidateTokenRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    /**
     * Because the String adapter reads with nextString, a numeric token such as 123 is accepted
     * and kept as the text "123".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): ApiUserValidateTokenRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A later duplicate "token" replaces an earlier one.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        return ApiUserValidateTokenRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUserValidateTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * Capacity 49 equals the built string's length: 21 + 27 + 1.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiUserValidateTokenRequest").append(')')
    }
}

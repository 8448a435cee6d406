/*
 * Converts ApiUserResendConfirmRequest to and from a JSON object with one required string key,
 * "email". fromJson reads the keys in any order and ignores unknown ones. It fails at once on a
 * JSON null and, only after the object closes, on a missing email. toJson writes the single key,
 * and both directions share the one String adapter taken from Moshi at construction.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiUserResendConfirmRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUserResendConfirmRequest>() {

    /**
     * selectName returns 0 for "email" and -1 for any other key, so the when below needs only
     * those two branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ApiUserResendConfirmRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated "email" key overwrites the earlier value, so the last one wins.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        // An object with no "email" key, such as {}, gets through the loop and fails here.
        return ApiUserResendConfirmRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUserResendConfirmRequest?) {
        // A null value throws before anything is written, so the writer is left untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length of the result: 21 characters of prefix, 27 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiUserResendConfirmRequest").append(')')
    }
}

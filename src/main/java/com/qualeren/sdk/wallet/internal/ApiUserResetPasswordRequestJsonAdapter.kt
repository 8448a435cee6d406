/*
 * Reads and writes ApiUserResetPasswordRequest as a JSON object whose keys "email",
 * "verificationCode" and "newPassword" are all required non-null strings. fromJson fills three
 * nullable locals in whatever order the keys arrive and skips unknown keys. It builds the object
 * only after endObject, so a missing key is reported after the whole object has been consumed.
 * toJson writes the three keys in that fixed order.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiUserResetPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiUserResetPasswordRequest>() {

    /**
     * Index order here must match the numbers in fromJson's when: 0 is email, 1 is
     * verificationCode and 2 is newPassword.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "verificationCode", "newPassword")

    /**
     * One String adapter serves all three fields; the "email" label names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ApiUserResetPasswordRequest {
        var email: String? = null
        var verificationCode: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                // A JSON null throws here before later keys are read, so {"verificationCode":null}
                // fails even if the other keys are valid.
                1 -> verificationCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("verificationCode", "verificationCode", reader)

                2 -> newPassword = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
            }
        }
        reader.endObject()
        // With input {"email":"a","newPassword":"b"} the loop ends normally, and the missing
        // verificationCode is reported here.
        return ApiUserResetPasswordRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            verificationCode = verificationCode
                ?: throw Util.missingProperty("verificationCode", "verificationCode", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiUserResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("verificationCode")
        stringAdapter.toJson(writer, value_.verificationCode)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    /**
     * 49 = 21 prefix characters + 27 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiUserResetPasswordRequest").append(')')
    }
}

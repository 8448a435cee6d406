/*
 * Converts ApiWalletRedemptionRequest to and from a JSON object with one required integer key,
 * "amount". fromJson reads the value through Moshi's int adapter, skips any other key, and checks
 * after the object closes that amount was present. toJson writes it back as a JSON number.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiWalletRedemptionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiWalletRedemptionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    /**
     * javaPrimitiveType gives the primitive int class, so the lookup returns Moshi's built-in int
     * adapter; the !! holds because Int always has a primitive type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): ApiWalletRedemptionRequest {
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The reader's int conversion rejects values that are not exact Ints, such as 1.5
                // or 3000000000, with a JsonDataException.
                0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
            }
        }
        reader.endObject()
        // Input {} fails here as a missing "amount".
        return ApiWalletRedemptionRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiWalletRedemptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * 48 = 21 + 26 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(").append("ApiWalletRedemptionRequest").append(')')
    }
}

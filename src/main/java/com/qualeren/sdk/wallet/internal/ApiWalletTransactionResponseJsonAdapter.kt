/*
 * Converts ApiWalletTransactionResponse to and from a JSON object with six required string keys:
 * date, amount, currency, merchant, status and thumbnail. Every value, amount and date included,
 * is read and written as text through the single shared String adapter, so no number or date
 * parsing happens here. fromJson accepts keys in any order, skips unrecognised ones, and fails at
 * once on a JSON null. After closing the object it fails on the first absent key, checking in
 * constructor order.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiWalletTransactionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiWalletTransactionResponse>() {

    /**
     * The index in this list is the branch number in fromJson, from 0 for date to 5 for thumbnail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "amount",
        "currency",
        "merchant",
        "status",
        "thumbnail"
    )

    /**
     * Shared by all six fields; the "date" label only names the first.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): ApiWalletTransactionResponse {
        var date: String? = null
        var amount: String? = null
        var currency: String? = null
        var merchant: String? = null
        var status: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, so the last occurrence is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                // A numeric amount such as -4.20 comes back from nextString as "-4.20" and stays a
                // string.
                1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )

                3 -> merchant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchant",
                    "merchant",
                    reader
                )

                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Thumbnail is required as well, so a null or absent thumbnail rejects the whole
                // transaction.
                5 -> thumbnail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so input missing both date and thumbnail reports date.
        return ApiWalletTransactionResponse(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiWalletTransactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("merchant")
        stringAdapter.toJson(writer, value_.merchant)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    /**
     * 50 = 21 + 28 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("ApiWalletTransactionResponse").append(')')
    }
}

/*
 * Parses and writes ApiWalletBalanceResponse as a JSON object with two required string keys,
 * "balance" and "currency". The balance is kept as text through the shared String adapter, so its
 * exact form is preserved instead of being converted to a number. Unknown keys are skipped, nulls
 * fail at once and absent keys fail after the object closes. toJson writes balance, then currency.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiWalletBalanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiWalletBalanceResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("balance", "currency")

    /**
     * Since reading goes through nextString, a numeric balance such as 12.50 arrives as "12.50",
     * and toJson writes it back as a quoted string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "balance")

    override fun fromJson(reader: JsonReader): ApiWalletBalanceResponse {
        var balance: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                // A JSON null balance throws here, and the error names "balance" as both property
                // and key.
                0 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "balance",
                    "balance",
                    reader
                )

                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency",
                    "currency",
                    reader
                )
            }
        }
        reader.endObject()
        // For {"balance":"5"} the loop completes, and currency is reported missing here.
        return ApiWalletBalanceResponse(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiWalletBalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        stringAdapter.toJson(writer, value_.balance)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * 46 is the exact result length: 21 prefix characters, 24 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter(").append("ApiWalletBalanceResponse").append(')')
    }
}

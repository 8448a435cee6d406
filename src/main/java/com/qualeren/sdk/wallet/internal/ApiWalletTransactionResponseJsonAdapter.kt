package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

internal class ApiWalletTransactionResponseJsonAdapter(moshi: h0_2) :
    s_2<ApiWalletTransactionResponse>() {

    /**
     * All six names are required strings. Their positions here give branch indices 0 to 5.
     */
    private val options: c_2 = c_2.m(
        "date",
        "amount",
        "currency",
        "merchant",
        "status",
        "thumbnail"
    )

    /**
     * One non-null string adapter serves every field, so a null in any field fails.
     */
    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "date")

    override fun b(reader: w_2): ApiWalletTransactionResponse {
        var date: String? = null
        var amount: String? = null
        var currency: String? = null
        var merchant: String? = null
        var status: String? = null
        var thumbnail: String? = null
        reader.c()
        // Unlisted names are skipped without storing anything. A repeated name keeps its last
        // value.
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                    continue
                }

                // Amount is read as a string, like balance in the balance response, and is not
                // parsed as a number.
                0 -> date = stringAdapter.b(reader) ?: throw e_2.m("date", "date", reader)
                1 -> amount = stringAdapter.b(reader) ?: throw e_2.m("amount", "amount", reader)
                2 -> currency = stringAdapter.b(reader) ?: throw e_2.m(
                    "currency",
                    "currency",
                    reader
                )

                3 -> merchant = stringAdapter.b(reader) ?: throw e_2.m(
                    "merchant",
                    "merchant",
                    reader
                )

                4 -> status = stringAdapter.b(reader) ?: throw e_2.m("status", "status", reader)
                // Even thumbnail is required. A missing or null thumbnail rejects the whole
                // transaction.
                5 -> thumbnail = stringAdapter.b(reader)
                    ?: throw e_2.m("thumbnail", "thumbnail", reader)
            }
        }
        reader.e()
        // The required checks run in argument order, so "date" is reported first when several
        // fields are missing.
        return ApiWalletTransactionResponse(
            date = date ?: throw e_2.g("date", "date", reader),
            amount = amount ?: throw e_2.g("amount", "amount", reader),
            currency = currency ?: throw e_2.g("currency", "currency", reader),
            merchant = merchant ?: throw e_2.g("merchant", "merchant", reader),
            status = status ?: throw e_2.g("status", "status", reader),
            thumbnail = thumbnail ?: throw e_2.g("thumbnail", "thumbnail", reader)
        )
    }

    override fun g(writer: z_2, value_: ApiWalletTransactionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order follows options and always includes all six keys.
        writer.c()
        writer.e("date")
        stringAdapter.g(writer, value_.date)
        writer.e("amount")
        stringAdapter.g(writer, value_.amount)
        writer.e("currency")
        stringAdapter.g(writer, value_.currency)
        writer.e("merchant")
        stringAdapter.g(writer, value_.merchant)
        writer.e("status")
        stringAdapter.g(writer, value_.status)
        writer.e("thumbnail")
        stringAdapter.g(writer, value_.thumbnail)
        writer.d()
    }

    /**
     * 50 = 21 + 28 for "ApiWalletTransactionResponse" + 1.
     */
    override fun toString(): String = buildString(capacity = 50) {
        append("GeneratedJsonAdapter(").append("ApiWalletTransactionResponse").append(')')
    }
}

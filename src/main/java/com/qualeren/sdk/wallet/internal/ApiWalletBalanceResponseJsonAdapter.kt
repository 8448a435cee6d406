package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

internal class ApiWalletBalanceResponseJsonAdapter(moshi: h0_2) : s_2<ApiWalletBalanceResponse>() {

    private val options: c_2 = c_2.m("balance", "currency")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "balance")

    override fun b(reader: w_2): ApiWalletBalanceResponse {
        var balance: String? = null
        var currency: String? = null
        reader.c()
        while (reader.f()) {
            // Index 0 is "balance" and index 1 is "currency", matching options. When a key
            // repeats, the last value wins.
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                    // The when is the last statement in the loop, so this continue behaves the
                    // same as falling through.
                    continue
                }

                0 -> balance = stringAdapter.b(reader) ?: throw e_2.m(
                    "balance",
                    "balance",
                    reader
                )

                1 -> currency = stringAdapter.b(reader) ?: throw e_2.m(
                    "currency",
                    "currency",
                    reader
                )
            }
        }
        reader.e()
        // Both fields are required. A missing "balance" is reported before a missing "currency".
        return ApiWalletBalanceResponse(
            balance = balance ?: throw e_2.g("balance", "balance", reader),
            currency = currency ?: throw e_2.g("currency", "currency", reader)
        )
    }

    override fun g(writer: z_2, value_: ApiWalletBalanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.e("balance")
        stringAdapter.g(writer, value_.balance)
        writer.e("currency")
        stringAdapter.g(writer, value_.currency)
        writer.d()
    }

    /**
     * 46 = 21 + 24 for "ApiWalletBalanceResponse" + 1.
     */
    override fun toString(): String = buildString(capacity = 46) {
        append("GeneratedJsonAdapter(").append("ApiWalletBalanceResponse").append(')')
    }
}

package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

internal class ApiWalletRedemptionRequestJsonAdapter(moshi: h0_2) :
    s_2<ApiWalletRedemptionRequest>() {

    private val options: c_2 = c_2.m("amount")

    /**
     * The primitive int type is used, so amount is never null once it has been read.
     */
    private val intAdapter: s_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun b(reader: w_2): ApiWalletRedemptionRequest {
        var amount: Int? = null
        reader.c()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                }

                // Only "amount" is recognised. A null fails here, and a missing key fails at
                // construction.
                0 -> amount = intAdapter.b(reader) ?: throw e_2.m("amount", "amount", reader)
            }
        }
        reader.e()
        return ApiWalletRedemptionRequest(
            amount = amount ?: throw e_2.g("amount", "amount", reader)
        )
    }

    override fun g(writer: z_2, value_: ApiWalletRedemptionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.e("amount")
        // The amount is written as an Int through the same adapter that reads it.
        intAdapter.g(writer, value_.amount)
        writer.d()
    }

    /**
     * 48 = 21 + 26 for "ApiWalletRedemptionRequest" + 1.
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(").append("ApiWalletRedemptionRequest").append(')')
    }
}

package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

internal class ApiUserValidateTokenRequestJsonAdapter(moshi: h0_2) :
    s_2<ApiUserValidateTokenRequest>() {

    /**
     * "token" is the only recognised name. Unlisted names leave token untouched.
     */
    private val options: c_2 = c_2.m("token")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "token")

    override fun b(reader: w_2): ApiUserValidateTokenRequest {
        var token: String? = null
        reader.c()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                }

                // A null token fails here. An absent token fails only after the loop ends.
                0 -> token = stringAdapter.b(reader) ?: throw e_2.m("token", "token", reader)
            }
        }
        reader.e()
        return ApiUserValidateTokenRequest(
            token = token ?: throw e_2.g("token", "token", reader)
        )
    }

    /**
     * A null request throws instead of being written. The message points callers to nullSafe().
     */
    override fun g(writer: z_2, value_: ApiUserValidateTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.e("token")
        stringAdapter.g(writer, value_.token)
        writer.d()
    }

    /**
     * 49 = 21 + 27 for "ApiUserValidateTokenRequest" + 1.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiUserValidateTokenRequest").append(')')
    }
}

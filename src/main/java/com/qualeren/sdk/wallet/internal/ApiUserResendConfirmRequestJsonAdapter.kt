package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

/**
 * Both reading and writing handle only "email", and it is required. Names not listed in options
 * store nothing.
 */
internal class ApiUserResendConfirmRequestJsonAdapter(moshi: h0_2) : s_2<ApiUserResendConfirmRequest>() {

    private val options: c_2 = c_2.m("email")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "email")

    override fun b(reader: w_2): ApiUserResendConfirmRequest {
        var email: String? = null
        reader.c()
        while (reader.f()) {
            // Each branch number is the name's position in options. A repeated "email" overwrites
            // the earlier value.
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                }

                // An explicit null fails here. A key that never appears fails after the loop
                // instead.
                0 -> email = stringAdapter.b(reader) ?: throw e_2.m("email", "email", reader)
            }
        }
        reader.e()
        return ApiUserResendConfirmRequest(
            email = email ?: throw e_2.g("email", "email", reader)
        )
    }

    override fun g(writer: z_2, value_: ApiUserResendConfirmRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.e("email")
        stringAdapter.g(writer, value_.email)
        writer.d()
    }

    /**
     * 49 = 21 for "GeneratedJsonAdapter(" + 27 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiUserResendConfirmRequest").append(')')
    }
}

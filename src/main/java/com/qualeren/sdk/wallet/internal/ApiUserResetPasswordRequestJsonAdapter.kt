package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

internal class ApiUserResetPasswordRequestJsonAdapter(moshi: h0_2) :
    s_2<ApiUserResetPasswordRequest>() {

    private val options: c_2 =
        c_2.m("email", "verificationCode", "newPassword")

    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "email")

    override fun b(reader: w_2): ApiUserResetPasswordRequest {
        var email: String? = null
        var verificationCode: String? = null
        var newPassword: String? = null
        reader.c()
        while (reader.f()) {
            // The branch numbers must follow the order of names in options. If options is
            // reordered, the branches must be renumbered with it.
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                }

                0 -> email = stringAdapter.b(reader) ?: throw e_2.m("email", "email", reader)
                // Each field repeats the same two checks: a null value fails inside the loop, and
                // an absent key fails at construction.
                1 -> verificationCode = stringAdapter.b(reader)
                    ?: throw e_2.m("verificationCode", "verificationCode", reader)

                2 -> newPassword = stringAdapter.b(reader)
                    ?: throw e_2.m("newPassword", "newPassword", reader)
            }
        }
        reader.e()
        // The checks run in argument order, so only the first missing field is reported.
        return ApiUserResetPasswordRequest(
            email = email ?: throw e_2.g("email", "email", reader),
            verificationCode = verificationCode
                ?: throw e_2.g("verificationCode", "verificationCode", reader),
            newPassword = newPassword ?: throw e_2.g("newPassword", "newPassword", reader)
        )
    }

    override fun g(writer: z_2, value_: ApiUserResetPasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, all three every time.
        writer.c()
        writer.e("email")
        stringAdapter.g(writer, value_.email)
        writer.e("verificationCode")
        stringAdapter.g(writer, value_.verificationCode)
        writer.e("newPassword")
        stringAdapter.g(writer, value_.newPassword)
        writer.d()
    }

    /**
     * 49 = 21 + 27 for "ApiUserResetPasswordRequest" + 1.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiUserResetPasswordRequest").append(')')
    }
}

package com.qualeren.sdk.wallet.internal

import mh.p_2
import mh.t_2

/**
 * All three fields are non-null, so a payload missing any of them is rejected.
 */
@t_2(generateAdapter = true)
internal class ApiUserResetPasswordRequest(
    @p_2(name = "email")
    val email: String,
    @p_2(name = "verificationCode")
    val verificationCode: String,
    @p_2(name = "newPassword")
    val newPassword: String
)

/*
 * Holds the three required strings for a password reset, and each JSON key matches its property
 * name exactly.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserResetPasswordRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "verificationCode")
    val verificationCode: String,
    @Json(name = "newPassword")
    val newPassword: String
)

/*
 * Request body confirming an account, pairing the email with a verification code; both are
 * required JSON strings.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserConfirmRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "verificationCode")
    val verificationCode: String
)

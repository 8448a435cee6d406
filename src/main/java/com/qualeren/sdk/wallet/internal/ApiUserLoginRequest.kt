/*
 * Request body for logging in: an email and a password, both required JSON strings.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserLoginRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String
)

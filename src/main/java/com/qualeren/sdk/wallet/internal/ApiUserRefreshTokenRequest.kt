/*
 * Request body for refreshing a session: the user's email together with a refresh token, both
 * required strings.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserRefreshTokenRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "refreshToken")
    val refreshToken: String
)

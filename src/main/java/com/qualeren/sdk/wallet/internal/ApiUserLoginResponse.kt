/*
 * Login result from the server: access, ID and refresh tokens, mapped from snake_case JSON keys to
 * camelCase properties.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserLoginResponse(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "id_token")
    val idToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String
)

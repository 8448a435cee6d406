/*
 * A single email string, serialized by a generated Moshi adapter under "email".
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserLogoutRequest(
    @Json(name = "email")
    val email: String
)

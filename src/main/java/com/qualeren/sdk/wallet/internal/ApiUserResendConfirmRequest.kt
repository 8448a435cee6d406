/*
 * Wraps one email, which the generated Moshi adapter reads and writes as "email".
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserResendConfirmRequest(
    @Json(name = "email")
    val email: String
)

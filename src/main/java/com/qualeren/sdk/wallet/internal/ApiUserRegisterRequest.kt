/*
 * Registration request body with email, password, phone number and name; phoneNumber travels under
 * the JSON key phone_number.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiUserRegisterRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "name")
    val name: String
)

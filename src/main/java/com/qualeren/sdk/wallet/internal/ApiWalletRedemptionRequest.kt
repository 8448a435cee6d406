/*
 * The request body holding one whole-number amount, which Moshi writes under the key "amount".
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiWalletRedemptionRequest(
    @Json(name = "amount")
    val amount: Int
)

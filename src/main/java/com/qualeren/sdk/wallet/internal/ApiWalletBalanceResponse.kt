/*
 * Holds a wallet balance and its currency, both as required strings rather than numbers.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ApiWalletBalanceResponse(
    @Json(name = "balance")
    val balance: String,
    @Json(name = "currency")
    val currency: String
)

package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One wallet transaction. Every field is a required string; the amount is kept as text.
 */
@JsonClass(generateAdapter = true)
internal class ApiWalletTransactionResponse(
    @Json(name = "date")
    val date: String,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "merchant")
    val merchant: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "thumbnail")
    val thumbnail: String
)

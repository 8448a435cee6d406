package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A redemption as the wallet service reports it. actioned, completed and party_ref stay null
 * until the redemption reaches those stages.
 */
@JsonClass(generateAdapter = true)
internal class ApiWalletRedemptionResponse(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "requested")
    val requested: String,
    @Json(name = "actioned")
    val actioned: String?,
    @Json(name = "completed")
    val completed: String?,
    @Json(name = "redemption_amount")
    val redemptionAmount: String,
    @Json(name = "redemption_currency")
    val redemptionCurrency: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "party_ref")
    val partyRef: String?
)

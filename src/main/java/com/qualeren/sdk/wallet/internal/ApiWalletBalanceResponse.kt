package com.qualeren.sdk.wallet.internal

import mh.p_2
import mh.t_2

/**
 * The balance is kept as a String and is read with the string adapter, never parsed as a number.
 */
@t_2(generateAdapter = true)
internal class ApiWalletBalanceResponse(
    @p_2(name = "balance")
    val balance: String,
    @p_2(name = "currency")
    val currency: String
)

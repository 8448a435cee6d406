package com.qualeren.sdk.wallet.internal

import mh.h0_2
import mh.s_2
import mh.w_2
import mh.z_2
import nh.e_2
import s2.c_2

internal class ApiWalletRedemptionResponseJsonAdapter(moshi: h0_2) :
    s_2<ApiWalletRedemptionResponse>() {

    /**
     * The order here fixes branch indices 0 to 7. Inserting a name shifts every later branch
     * number.
     */
    private val options: c_2 = c_2.m(
        "uid",
        "requested",
        "actioned",
        "completed",
        "redemption_amount",
        "redemption_currency",
        "status",
        "party_ref"
    )

    private val stringAdapter: s_2<String> = moshi.c(String::class.java, emptySet(), "uid")

    /**
     * This adapter accepts null. Only actioned, completed and party_ref use it, so those three may
     * be absent or null.
     */
    private val nullableStringAdapter: s_2<String?> = moshi.c(
        String::class.java,
        emptySet(),
        "actioned"
    )

    override fun b(reader: w_2): ApiWalletRedemptionResponse {
        var uid: String? = null
        var requested: String? = null
        var actioned: String? = null
        var completed: String? = null
        var redemptionAmount: String? = null
        var redemptionCurrency: String? = null
        var status: String? = null
        var partyRef: String? = null
        reader.c()
        while (reader.f()) {
            when (reader.r(options)) {
                -1 -> {
                    reader.s()
                    reader.t()
                }

                // The errors pass two names: the Kotlin property and the JSON key, for example
                // "redemptionAmount" and "redemption_amount".
                0 -> uid = stringAdapter.b(reader) ?: throw e_2.m("uid", "uid", reader)
                1 -> requested = stringAdapter.b(reader)
                    ?: throw e_2.m("requested", "requested", reader)

                // No null check here, so a JSON null simply leaves the field null.
                2 -> actioned = nullableStringAdapter.b(reader)
                3 -> completed = nullableStringAdapter.b(reader)
                4 -> redemptionAmount = stringAdapter.b(reader)
                    ?: throw e_2.m(
                        "redemptionAmount",
                        "redemption_amount",
                        reader
                    )

                5 -> redemptionCurrency = stringAdapter.b(reader)
                    ?: throw e_2.m(
                        "redemptionCurrency",
                        "redemption_currency",
                        reader
                    )

                6 -> status = stringAdapter.b(reader) ?: throw e_2.m("status", "status", reader)
                7 -> partyRef = nullableStringAdapter.b(reader)
            }
        }
        reader.e()
        // Five fields are required. The nullable three default to null when their keys never
        // appear.
        return ApiWalletRedemptionResponse(
            uid = uid ?: throw e_2.g("uid", "uid", reader),
            requested = requested ?: throw e_2.g("requested", "requested", reader),
            actioned = actioned,
            completed = completed,
            redemptionAmount = redemptionAmount
                ?: throw e_2.g("redemptionAmount", "redemption_amount", reader),
            redemptionCurrency = redemptionCurrency
                ?: throw e_2.g("redemptionCurrency", "redemption_currency", reader),
            status = status ?: throw e_2.g("status", "status", reader),
            partyRef = partyRef
        )
    }

    override fun g(writer: z_2, value_: ApiWalletRedemptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.e("uid")
        stringAdapter.g(writer, value_.uid)
        writer.e("requested")
        stringAdapter.g(writer, value_.requested)
        // The key is written even when the value is null, so output always carries all eight
        // names.
        writer.e("actioned")
        nullableStringAdapter.g(writer, value_.actioned)
        writer.e("completed")
        nullableStringAdapter.g(writer, value_.completed)
        writer.e("redemption_amount")
        stringAdapter.g(writer, value_.redemptionAmount)
        writer.e("redemption_currency")
        stringAdapter.g(writer, value_.redemptionCurrency)
        writer.e("status")
        stringAdapter.g(writer, value_.status)
        writer.e("party_ref")
        nullableStringAdapter.g(writer, value_.partyRef)
        writer.d()
    }

    /**
     * 49 = 21 + 27 for "ApiWalletRedemptionResponse" + 1.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiWalletRedemptionResponse").append(')')
    }
}

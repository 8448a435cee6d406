/*
 * Parses and writes ApiWalletRedemptionResponse, a JSON object of eight string keys. Five are
 * required (uid, requested, redemption_amount, redemption_currency, status), and three may be null
 * or absent (actioned, completed, party_ref). fromJson routes required keys through stringAdapter
 * with an immediate null check, sends optional keys through nullableStringAdapter with none, and
 * after the object closes checks only the required keys. Two JSON keys are snake case while the
 * properties are camel case, so error messages carry both names. toJson writes all eight keys in
 * the options order.
 */
package com.qualeren.sdk.wallet.internal

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util
import s2.c_2

internal class ApiWalletRedemptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiWalletRedemptionResponse>() {

    /**
     * Positions here are the case numbers in fromJson, from 0 for uid to 7 for party_ref, so
     * inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "requested",
        "actioned",
        "completed",
        "redemption_amount",
        "redemption_currency",
        "status",
        "party_ref"
    )

    /**
     * Used for the five required fields; the "uid" label only names the first field that asked for
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * This is the same String lookup as stringAdapter but typed to allow null, so a JSON null
     * yields null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "actioned"
    )

    override fun fromJson(reader: JsonReader): ApiWalletRedemptionResponse {
        var uid: String? = null
        var requested: String? = null
        var actioned: String? = null
        var completed: String? = null
        var redemptionAmount: String? = null
        var redemptionCurrency: String? = null
        var status: String? = null
        var partyRef: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> requested = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requested", "requested", reader)

                // There is no null check here: both {"actioned":null} and a missing "actioned"
                // leave actioned null.
                2 -> actioned = nullableStringAdapter.fromJson(reader)
                3 -> completed = nullableStringAdapter.fromJson(reader)
                // Errors name the property first and the JSON key second, for example
                // redemptionAmount and redemption_amount.
                4 -> redemptionAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "redemptionAmount",
                        "redemption_amount",
                        reader
                    )

                5 -> redemptionCurrency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "redemptionCurrency",
                        "redemption_currency",
                        reader
                    )

                6 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // Like actioned and completed, party_ref needs neither presence nor a non-null
                // value.
                7 -> partyRef = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // actioned, completed and partyRef pass through as read, so the constructor gets null for
        // each one absent from the input.
        return ApiWalletRedemptionResponse(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            requested = requested ?: throw Util.missingProperty("requested", "requested", reader),
            actioned = actioned,
            completed = completed,
            redemptionAmount = redemptionAmount
                ?: throw Util.missingProperty("redemptionAmount", "redemption_amount", reader),
            redemptionCurrency = redemptionCurrency
                ?: throw Util.missingProperty("redemptionCurrency", "redemption_currency", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            partyRef = partyRef
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiWalletRedemptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("requested")
        stringAdapter.toJson(writer, value_.requested)
        writer.name("actioned")
        // When actioned is null a null value is written, and whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.actioned)
        writer.name("completed")
        nullableStringAdapter.toJson(writer, value_.completed)
        // Output uses the snake-case key, so reading it back with fromJson finds the same option
        // index.
        writer.name("redemption_amount")
        stringAdapter.toJson(writer, value_.redemptionAmount)
        writer.name("redemption_currency")
        stringAdapter.toJson(writer, value_.redemptionCurrency)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("party_ref")
        nullableStringAdapter.toJson(writer, value_.partyRef)
        writer.endObject()
    }

    /**
     * 49 = 21 + 27 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(capacity = 49) {
        append("GeneratedJsonAdapter(").append("ApiWalletRedemptionResponse").append(')')
    }
}

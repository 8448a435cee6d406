/*
 * Serializes ConditionNetwork as a JSON object with one string key, "network_connection", using
 * Moshi's String adapter for the value. Reading starts from null and updates only when that key is
 * seen, so the last occurrence wins. Writing refuses a null ConditionNetwork.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConditionNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionNetwork>() {
    private val options: Options = Options.of("network_connection")

    private val networkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "networkConnection")

    /**
     * 38 = 21 prefix characters + 16 for "ConditionNetwork" + 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConditionNetwork").append(')') }

    override fun fromJson(reader: JsonReader): ConditionNetwork {
        var networkConnection: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> networkConnection = networkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName moves past the unknown key, then skipValue passes over its value,
                    // whatever type that value is.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConditionNetwork(
            networkConnection = networkConnection
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("network_connection")
        networkAdapter.toJson(writer, value_.networkConnection)
        writer.endObject()
    }
}

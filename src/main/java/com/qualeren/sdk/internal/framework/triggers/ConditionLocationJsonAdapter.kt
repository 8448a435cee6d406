/*
 * Maps ConditionLocation to a JSON object whose only key, "location", holds the nested Location.
 * That value goes through whatever adapter Moshi has for the Location class. Reading tolerates
 * extra keys and leaves location null when the key is missing; writing always emits the key.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.qualeren.sdk.internal.framework.triggers.ConditionLocation.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConditionLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionLocation>() {
    private val options: Options = Options.of("location")

    private val locationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
        emptySet(), "location")

    /**
     * 39 covers the 21-character prefix, the 17 characters of "ConditionLocation" and ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConditionLocation").append(')') }

    override fun fromJson(reader: JsonReader): ConditionLocation {
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "location" is repeated, only the last one read is kept.
                0 -> location = locationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no "location" key this builds ConditionLocation(null).
        return ConditionLocation(
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}

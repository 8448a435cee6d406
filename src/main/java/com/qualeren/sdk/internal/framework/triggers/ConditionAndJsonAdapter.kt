/*
 * Converts ConditionAnd to and from a JSON object with the single key "and". Each array element
 * goes through the adapter the given Moshi instance provides for TriggerCondition. A missing key
 * reads back as a null array, and writing always emits "and" whatever the array holds.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ConditionAndJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionAnd>() {
    private val options: Options = Options.of("and")

    private val conditionsAdapter: JsonAdapter<Array<TriggerCondition>?> =
        moshi.adapter(Types.arrayOf(TriggerCondition::class.java),
        emptySet(), "conditions")

    /**
     * Capacity 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "ConditionAnd", 1
     * for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConditionAnd").append(')') }

    override fun fromJson(reader: JsonReader): ConditionAnd {
        var conditions: Array<TriggerCondition>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When "and" appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> conditions = conditionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConditionAnd(
            conditions = conditions
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionAnd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("and")
        conditionsAdapter.toJson(writer, value_.conditions)
        writer.endObject()
    }
}

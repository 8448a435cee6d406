/*
 * Reads and writes ConditionContext as a JSON object with one key, "context", and hands the value
 * to the Moshi adapter for ContextKind. Any other key is skipped, name and value together. Writing
 * rejects a null ConditionContext rather than emitting JSON null.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConditionContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionContext>() {
    private val options: Options = Options.of("context")

    private val contextAdapter: JsonAdapter<ContextKind?> = moshi.adapter(ContextKind::class.java,
        emptySet(), "context")

    /**
     * 38 = 21 for the prefix, 16 for "ConditionContext", 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConditionContext").append(')') }

    override fun fromJson(reader: JsonReader): ConditionContext {
        var context: ContextKind? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "context" and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> context = contextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "context", such as {}, yields ConditionContext(null).
        return ConditionContext(
            context = context
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        contextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}

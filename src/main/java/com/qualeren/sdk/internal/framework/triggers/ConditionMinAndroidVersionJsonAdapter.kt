/*
 * Reads and writes ConditionMinAndroidVersion as a JSON object with the single integer key
 * "min_android_version". An absent or null value reads back as a null Int, unrelated keys are
 * skipped, and writing always emits the key.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConditionMinAndroidVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConditionMinAndroidVersion>() {
    private val options: Options = Options.of("min_android_version")

    /**
     * The boxed Integer type gives a null-tolerant adapter; Int::class.java would request Moshi's
     * primitive int adapter, which fails on JSON null.
     */
    private val versionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "minAndroidVersion")

    /**
     * 48 = 21 + 26 for "ConditionMinAndroidVersion" + 1.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConditionMinAndroidVersion").append(')') }

    override fun fromJson(reader: JsonReader): ConditionMinAndroidVersion {
        var minAndroidVersion: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minAndroidVersion = versionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"min_android_version": 26, "x": 1} the loop reads 26 at index 0, skips "x", and
        // returns a condition holding 26.
        return ConditionMinAndroidVersion(
            minAndroidVersion = minAndroidVersion
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionMinAndroidVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_android_version")
        versionAdapter.toJson(writer, value_.minAndroidVersion)
        writer.endObject()
    }
}

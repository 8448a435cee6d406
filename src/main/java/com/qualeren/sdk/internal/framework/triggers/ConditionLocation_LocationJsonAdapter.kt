/*
 * Converts a Location to and from a JSON object with keys "lat", "long", "radius" and "name". Both
 * coordinates use one nullable Double adapter, radius a nullable Int adapter and name a nullable
 * String adapter. Since name is a mutable body property, reading first builds Location from the
 * three constructor values and then assigns name only if its key appeared. Writing emits all four
 * keys every time.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.qualeren.sdk.internal.framework.triggers.ConditionLocation.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConditionLocation_LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    /**
     * Indices 0 to 3 here are the branches of the when in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    private val options: Options = Options.of("lat", "long", "radius", "name")

    /**
     * Shared by latitude and longitude, which have the same Double? type.
     */
    private val latitudeAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lat")

    private val radiusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "radius")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConditionLocation.Location").append(')') }

    override fun fromJson(reader: JsonReader): Location {
        var latitude: Double? = null
        var longitude: Double? = null
        var radius: Int? = null
        var name: String? = null
        // Tells an absent "name" key apart from an explicit null, so only a present key triggers
        // the assignment.
        var name_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = latitudeAdapter.fromJson(reader)
                1 -> longitude = latitudeAdapter.fromJson(reader)
                2 -> radius = radiusAdapter.fromJson(reader)
                3 -> {
                    name = nameAdapter.fromJson(reader)
                    name_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Location(
            latitude = latitude,
            longitude = longitude,
            radius = radius
        ).also { if (name_set) it.name = name }
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        latitudeAdapter.toJson(writer, value_.latitude)
        writer.name("long")
        latitudeAdapter.toJson(writer, value_.longitude)
        writer.name("radius")
        radiusAdapter.toJson(writer, value_.radius)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}

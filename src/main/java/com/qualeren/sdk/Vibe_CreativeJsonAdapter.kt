/*
 * Reads and writes Vibe.Creative as a JSON object with the four fields url, type, width and
 * height. fromJson matches each name against a preset option table, skips unknown names, and
 * throws at once when a field's value reads as null. Once the object closes, it throws if any of
 * the four fields never appeared. toJson writes all four fields in a fixed order and throws on a
 * null value. The shared string and int adapters come from the Moshi instance passed to the
 * constructor.
 */
package com.qualeren.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [Vibe.Creative].
 */
@Suppress("DEPRECATION")
internal class Vibe_CreativeJsonAdapter(moshi: Moshi) : JsonAdapter<Vibe.Creative>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 3 in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "width", "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(Vibe.Creative)") }

  override fun fromJson(reader: JsonReader): Vibe.Creative {
    var url: String? = null
    var type: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name yields -1, and both its name and its value must be skipped to keep the
      // reader aligned.
      when (reader.selectName(options)) {
        // Unknown name, skip it.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
            throw Util.unexpectedNull("width", "width", reader)
          }
        }
        3 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON leaves its local null, so these checks separate a missing field
    // from the null-valued case handled in the loop.
    if (url == null) {
      throw Util.missingProperty("url", "url", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    if (width == null) {
      throw Util.missingProperty("width", "width", reader)
    }
    if (height == null) {
      throw Util.missingProperty("height", "height", reader)
    }
    return Vibe.Creative(
        url = url,
        type = type,
        width = width,
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value: Vibe.Creative?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}

/*
 * Converts QaRepository.QaViewPosition to and from a flat JSON object with keys label, link, x1,
 * y1, x2 and y2. Reading collects each key into a nullable local and builds the object only after
 * the whole object has been consumed. Writing emits all six keys in a fixed order. One string
 * adapter serves both text fields, and one Int adapter serves all four coordinates.
 */
package com.qualeren.sdk.internal.repository.qa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QaRepository_QaViewPositionJsonAdapter(moshi: Moshi) : JsonAdapter<QaRepository.QaViewPosition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "link", "x1", "y1", "x2", "y2")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "label")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "x1")

  override fun fromJson(reader: JsonReader): QaRepository.QaViewPosition {
    var label: String? = null
    var link: String? = null
    var x1: Int? = null
    var y1: Int? = null
    var x2: Int? = null
    var y2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 to 5 follow the order label, link, x1,
      // y1, x2, y2. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader)
        1 -> link = stringAdapter.fromJson(reader)
        2 -> {
          // A coordinate may not be JSON null, so {"x1":null} fails here. The nullable local uses
          // null only to mean the key was absent.
          x1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x1", "x1", reader)
        }
        3 -> {
          y1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y1", "y1", reader)
        }
        4 -> {
          x2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x2", "x2", reader)
        }
        5 -> {
          y2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y2", "y2", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The text fields may be absent and stay null, but any missing coordinate fails. For example,
    // {"x1":0,"y1":0,"x2":5} gets past x1 to x2 and throws at y2.
    return QaRepository.QaViewPosition(
        label = label,
        link = link,
        x1 = x1 ?: throw Util.missingProperty("x1", "x1", reader),
        y1 = y1 ?: throw Util.missingProperty("y1", "y1", reader),
        x2 = x2 ?: throw Util.missingProperty("x2", "x2", reader),
        y2 = y2 ?: throw Util.missingProperty("y2", "y2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QaRepository.QaViewPosition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("x1")
    intAdapter.toJson(writer, value.x1)
    writer.name("y1")
    intAdapter.toJson(writer, value.y1)
    writer.name("x2")
    intAdapter.toJson(writer, value.x2)
    writer.name("y2")
    intAdapter.toJson(writer, value.y2)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("QaRepository.QaViewPosition").append(')')
  }
}

/*
 * Converts ConditionOr to and from a JSON object whose only written key is "or", holding an array
 * of trigger conditions. Reading walks the object once and hands the "or" value to an array
 * adapter obtained from Moshi, which resolves the adapter for each TriggerCondition element. Other
 * keys are skipped. Writing emits the same key through that adapter.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ConditionOrJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionOr>() {
  private val options: JsonReader.Options = JsonReader.Options.of("or")
  private val conditionsAdapter: JsonAdapter<Array<TriggerCondition>> = moshi.adapter<Array<TriggerCondition>>(
      Types.arrayOf(TriggerCondition::class.java), emptySet(), "conditions")

  override fun fromJson(reader: JsonReader): ConditionOr {
    var conditions: Array<TriggerCondition>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key or a JSON null leaves conditions null, and that value goes into the
        // constructor unchecked. A repeated "or" key overwrites the earlier array.
        0 -> conditions = conditionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConditionOr(
        conditions = conditions
    )
  }

  override fun toJson(writer: JsonWriter, value: ConditionOr?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("or")
    conditionsAdapter.toJson(writer, value.conditions)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ConditionOr").append(')')
  }
}

/*
 * Converts RankPenaltyParameters to and from a JSON object with "weight" and "skew" members.
 * fromJson walks the object once, reads each known member through the double or int adapter and
 * clears that member's bit in a mask. The mask then decides whether the plain constructor or
 * Kotlin's synthetic defaults constructor builds the result. toJson always writes both members.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ApiClientConfig_SearchConfig_RankPenaltyConfig_RankPenaltyParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters>() {
  /**
   * The indexes match the branches in fromJson: 0 is weight and 1 is skew.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("weight", "skew")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "weight")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "skew")

  /**
   * Holds the synthetic constructor once it has been looked up. It is volatile so other threads
   * see the cached value, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters>? =
      null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters {
    // All 32 bits start set. Bit 0 is cleared once weight is read and bit 1 once skew is read, so
    // a bit still set means that parameter takes its declared default.
    var mask0 = -1
    var weight = 0.0
    var skew = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for weight throws a JsonDataException naming the member, rather than
          // falling back to the default.
          weight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          skew = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skew", "skew", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // When both members are present only bits 0 and 1 are clear, giving 0xfffffffc. An object with
    // just "weight" leaves 0xfffffffe, so the defaults constructor fills in skew.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters(
          weight,
          skew)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters> =
          this.constructorRef ?:
          ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters::class.java.getDeclaredConstructor(
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask goes in as the extra int argument and null fills the marker slot. For any
      // parameter whose bit is still set, the zero value held in weight or skew is not used.
      localConstructor.newInstance(
          weight,
          skew,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value: ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weight")
    doubleAdapter.toJson(writer, value.weight)
    writer.name("skew")
    intAdapter.toJson(writer, value.skew)
    writer.endObject()
  }

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("ApiClientConfig.SearchConfig.RankPenaltyConfig.RankPenaltyParameters").append(')') }
}

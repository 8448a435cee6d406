/*
 * Converts SyncConfig to and from a JSON object with data_version, start_ref and
 * update_interval_minutes. fromJson reads the members in any order and tracks in a bit mask which
 * of the two defaulted parameters arrived. start_ref has no bit and is passed as read, or as null
 * when absent. toJson writes all three names every time.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ApiClientConfig_SyncConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiClientConfig.SyncConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data_version", "start_ref",
      "update_interval_minutes")

  /**
   * This one adapter serves both data_version and start_ref.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dataVersion")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "updateIntervalMinutes")

  @Volatile
  private var constructorRef: Constructor<ApiClientConfig.SyncConfig>? = null

  override fun fromJson(reader: JsonReader): ApiClientConfig.SyncConfig {
    // Bit 0 tracks data_version and bit 2 tracks update_interval_minutes. Bit 1 is never cleared.
    var mask0 = -1
    var dataVersion: String? = null
    var startRef: String? = null
    var updateIntervalMinutes: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dataVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // There is no mask bit here, so a missing start_ref simply stays null.
        1 -> startRef = stringAdapter.fromJson(reader)
        2 -> {
          updateIntervalMinutes = longAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // When both defaulted members are present, bits 0 and 2 are clear, giving 0xfffffffa. If
    // update_interval_minutes is missing, the mask stays 0xfffffffe and the defaults constructor
    // supplies that value.
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiClientConfig.SyncConfig(
          dataVersion,
          startRef,
          updateIntervalMinutes)
    } else {
      // The lookup is cached in constructorRef. The parameter list ends with the mask int and
      // DefaultConstructorMarker, which matches Kotlin's synthetic defaults constructor for three
      // parameters.
      val localConstructor: Constructor<ApiClientConfig.SyncConfig> =
          this.constructorRef ?:
          ApiClientConfig.SyncConfig::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their defaults, and null fills the
      // marker slot.
      localConstructor.newInstance(
          dataVersion,
          startRef,
          updateIntervalMinutes,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiClientConfig.SyncConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data_version")
    stringAdapter.toJson(writer, value.dataVersion)
    writer.name("start_ref")
    stringAdapter.toJson(writer, value.startRef)
    writer.name("update_interval_minutes")
    longAdapter.toJson(writer, value.updateIntervalMinutes)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiClientConfig.SyncConfig").append(')') }
}

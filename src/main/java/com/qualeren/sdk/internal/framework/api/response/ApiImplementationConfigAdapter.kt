/*
 * Maps an ApiImplementationConfig to and from an arbitrary JSON object by splitting its members
 * into two maps: array-valued members go to lists and everything else goes to properties. fromJson
 * fills both maps in one pass over the object. toJson writes all properties first and then all
 * lists, so members come back grouped rather than in their input order.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ApiImplementationConfigAdapter : JsonAdapter<ApiClientConfig.ApiImplementationConfig>() {

  @FromJson
  override fun fromJson(jsonReader: JsonReader): ApiClientConfig.ApiImplementationConfig {
    val properties = mutableMapOf<String, Any?>()
    val lists = mutableMapOf<String, Any?>()

    jsonReader.beginObject()

    while (jsonReader.hasNext()) {
      val name = jsonReader.nextName()!!
      // Array elements are read one by one with readJsonValue, so nested arrays or objects inside
      // an array stay as Lists or Maps, and numbers arrive as Double.
      val value = if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
        val list = mutableListOf<Any?>()
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
          list.add(jsonReader.readJsonValue())
        }
        jsonReader.endArray()
        list
      } else {
        jsonReader.readJsonValue()
      }

      // A repeated name overwrites its earlier entry in the same map. If one occurrence is an
      // array and another is not, the name ends up in both maps.
      if (value is List<*>) {
        lists[name] = value
      } else {
        properties[name] = value
      }
    }
    jsonReader.endObject()

    return ApiClientConfig.ApiImplementationConfig(properties, lists)
  }

  @ToJson
  override fun toJson(writer: JsonWriter, config: ApiClientConfig.ApiImplementationConfig?) {
    val valueWriter = ValueWriterAction(jk.x_2(writer))
    writer.beginObject()
    // A null config writes an empty object.
    config?.properties?.forEach { (key, value) ->
      writer.name(key)
      valueWriter(value)
    }
    config?.lists?.forEach { (key, value) ->
      writer.name(key)
      writer.beginArray()
      // Each lists entry must hold a List, or this cast throws.
      for (valuesInList in value as List<*>) {
        valueWriter(valuesInList)
      }
      writer.endArray()
    }
    writer.endObject()
  }
}

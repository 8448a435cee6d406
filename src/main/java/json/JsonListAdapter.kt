package json

import com.squareup.moshi.JsonAdapter

/**
 * Converts a list of strings to a JSON array and back.
 */
class JsonListAdapter(private val adapter: JsonAdapter<List<String>>) {
    fun toJson(values: List<String>): String = adapter.toJson(values)

    /** The list in [json], or null when [json] is the JSON null. Malformed JSON throws. */
    fun fromJson(json: String): List<String>? = adapter.fromJson(json)
}

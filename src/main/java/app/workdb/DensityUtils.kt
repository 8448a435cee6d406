package app.workdb

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Static helpers under one name; here the JSON parsing that app.sdk.SdkUtils calls (backed by Gson). */
object DensityUtils {
    /** Parses text into a JSON tree; malformed text throws com.google.gson.JsonParseException. */
    @JvmStatic
    fun parse(text: String): Parsed = Parsed(JsonParser.parseString(text))

    class Parsed(@JvmField val element: JsonElement) {
        /** The tree as a JSON object; anything else throws IllegalStateException. */
        fun asRecord(): JsonObject = element.asJsonObject
    }
}

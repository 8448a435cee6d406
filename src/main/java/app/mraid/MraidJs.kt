package app.mraid

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** The JSON the bridge reads commands with and writes properties in. */
class MraidJson(@JvmField val json: Json) {
    val module: SerializersModule get() = json.serializersModule
    fun <T> decode(strategy: DeserializationStrategy<T>, text: String): T = json.decodeFromString(strategy, text)
    fun <T> encode(strategy: SerializationStrategy<T>, value: T): String = json.encodeToString(strategy, value)
}

/**
 * Writes the JavaScript that tells an MRAID ad script about its state: each call appends one
 * statement on the page's `mraid.b` bridge object. Positions are app.mraid.WebViewPosition values
 * (width, height, x, y in dp).
 */
object MraidJs {
    @JvmField
    val json = MraidJson(Json { ignoreUnknownKeys = true; isLenient = true })

    private fun position(p: Any?): String {
        if (p == null) return "null"
        fun f(name: String) = p.javaClass.getField(name).getInt(p)
        return "{\"width\":${f("width")},\"height\":${f("height")},\"x\":${f("x")},\"y\":${f("y")}}"
    }

    private fun quote(s: String) = "'" + s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
        .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029") + "'"

    /** CurrentPosition, and DefaultPosition too when [asDefault]. */
    @JvmStatic
    fun appendPosition(sb: StringBuilder, position: Any?, asDefault: Boolean) {
        sb.append("mraid.b.CurrentPosition=").append(position(position)).append(';')
        if (asDefault) sb.append("mraid.b.DefaultPosition=").append(position(position)).append(';')
    }

    @JvmStatic
    fun appendState(state: String, sb: StringBuilder) {
        sb.append("mraid.b.State=").append(quote(state)).append(';')
    }

    /** [value] is written as is: a JSON text or a literal such as true. */
    @JvmStatic
    fun appendProperty(sb: StringBuilder, name: String, value: String) {
        sb.append("mraid.b.").append(name).append('=').append(value).append(';')
    }

    @JvmStatic
    fun appendStateChange(state: String, sb: StringBuilder) {
        sb.append("mraid.b.dispatchEvent('stateChange',").append(quote(state)).append(");")
    }

    @JvmStatic
    fun appendEvent(sb: StringBuilder, event: String) {
        sb.append("mraid.b.dispatchEvent(").append(quote(event)).append(");")
    }

    /** [exposure] is the visible percentage (0-100), [visible] the visible part's position. */
    @JvmStatic
    fun appendExposureChange(sb: StringBuilder, exposure: Int, visible: Any?) {
        sb.append("mraid.b.dispatchEvent('exposureChange',").append(exposure).append(',')
            .append(position(visible)).append(");")
    }

    @JvmStatic
    fun appendError(message: String, sb: StringBuilder) {
        sb.append("mraid.b.dispatchEvent('error',").append(quote(message)).append(");")
    }
}

package app.workdb

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.roundToInt

/** Static helpers under one name; here the JSON parsing that app.sdk.SdkUtils calls (backed by Gson). */
object DensityUtils {
    /** kotlin.math's roundToInt: the nearest Int, halves rounded up; NaN throws. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Throws IllegalArgumentException with [message] when [value] is null. */
    @JvmStatic
    fun notNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }

    /** Parses text into a JSON tree; malformed text throws com.google.gson.JsonParseException. */
    @JvmStatic
    fun parse(text: String): Parsed = Parsed(JsonParser.parseString(text))

    /** Whether the XML element the parser is on writes the android: attribute [name]. */
    @JvmStatic
    fun hasAttribute(parser: org.xmlpull.v1.XmlPullParser, name: String): Boolean =
        androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, name)

    /** Styled attributes from the theme when there is one, else from the resources alone. */
    @JvmStatic
    fun obtainAttributes(
        res: android.content.res.Resources,
        theme: android.content.res.Resources.Theme?,
        set: android.util.AttributeSet,
        attrs: IntArray
    ): android.content.res.TypedArray =
        androidx.core.content.res.TypedArrayUtils.obtainAttributes(res, theme, set, attrs)

    class Parsed(@JvmField val element: JsonElement) {
        /** The tree as a JSON object; anything else throws IllegalStateException. */
        fun asRecord(): JsonObject = element.asJsonObject
    }
}

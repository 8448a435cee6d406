/*
 * Converts an untyped value according to its kind code, and the companion exposes one shared
 * instance for each code. Codes 0 to 2 pick a conversion; any other code maps a list of strings to
 * Emoji objects with an empty second field.
 */
package app.emojipicker

import kotlin.jvm.internal.Lambda

class ConversionLambda(
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> (value as List<*>).let { pair -> Pair(pair[0], pair.getOrNull(1)) }
        1 -> (value as Array<*>).flatMap { it as List<String> }.distinct()
        // The number is narrowed to a byte first, so 255 gives "ff" and 256 wraps to 0, giving
        // "00".
        2 -> (value as Number).toByte().let { "%02x".format(it) }
        else -> (value as List<*>).map { Emoji(it as String, "") }
    }

    companion object {
        @JvmField
        val pairToEntry = ConversionLambda(0)

        @JvmField
        val flattenLists = ConversionLambda(1)

        @JvmField
        val toHex = ConversionLambda(2)

        @JvmField
        val toEntries = ConversionLambda(3)
    }
}

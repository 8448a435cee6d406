package app.debug

/** Debug options chosen on the debug screen, kept as their raw "key=value" lines. */
class DebugOptions(@JvmField val raw: String) {
    fun values(): Map<String, String> =
        raw.lines().mapNotNull { line ->
            val i = line.indexOf('=')
            if (i <= 0) null else line.substring(0, i).trim() to line.substring(i + 1).trim()
        }.toMap()

    companion object {
        @JvmStatic
        fun parse(text: String): DebugOptions = DebugOptions(text.trim())
    }
}

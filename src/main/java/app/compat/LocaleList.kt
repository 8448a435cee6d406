package app.compat

/** An ordered list of text locales; the first is the preferred one. */
class LocaleList(val localeList: List<TextLocale>) : Collection<TextLocale> by localeList {
    constructor(vararg locales: TextLocale) : this(locales.toList())

    /** Parses comma-separated BCP-47 tags, e.g. "en-US,ja-JP". */
    constructor(languageTags: String) : this(
        languageTags.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { TextLocale(it) }
    )

    operator fun get(index: Int): TextLocale = localeList[index]

    override fun equals(other: Any?): Boolean = other is LocaleList && other.localeList == localeList
    override fun hashCode(): Int = localeList.hashCode()
    override fun toString(): String = "LocaleList(localeList=$localeList)"

    companion object {
        /** The system's current locales, in preference order. */
        @JvmStatic
        val current: LocaleList
            get() {
                val system = android.os.LocaleList.getDefault()
                return LocaleList((0 until system.size()).map { TextLocale(AndroidLocale(system[it])) })
            }
    }
}

package app.compat

/** A text locale's platform side: the language tag and its parts. */
interface PlatformLocale {
    val language: String
    val script: String
    val region: String

    fun toLanguageTag(): String
}

/** The platform locale on Android, backed by a java.util.Locale. */
class AndroidLocale(val javaLocale: java.util.Locale) : PlatformLocale {
    override val language: String get() = javaLocale.language
    override val script: String get() = javaLocale.script
    override val region: String get() = javaLocale.country

    override fun toLanguageTag(): String = javaLocale.toLanguageTag()

    override fun equals(other: Any?): Boolean = other is AndroidLocale && other.javaLocale == javaLocale
    override fun hashCode(): Int = javaLocale.hashCode()
    override fun toString(): String = toLanguageTag()
}

/** One locale of a text style, wrapping its platform locale. */
class TextLocale(val platformLocale: PlatformLocale) {
    /** Builds the locale from a BCP-47 language tag, e.g. "en-US". */
    constructor(languageTag: String) : this(AndroidLocale(java.util.Locale.forLanguageTag(languageTag)))

    val language: String get() = platformLocale.language
    val region: String get() = platformLocale.region

    fun toLanguageTag(): String = platformLocale.toLanguageTag()

    override fun equals(other: Any?): Boolean = other is TextLocale && other.platformLocale == platformLocale
    override fun hashCode(): Int = platformLocale.hashCode()
    override fun toString(): String = toLanguageTag()
}

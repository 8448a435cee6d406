package vibes

/**
 * Emoji suggestions for a typed word, from a keyword table: the word (lower case) is looked up
 * as is, then without a trailing plural "s". The last result is kept in [cachedSuggestions] so
 * the keyboard can offer it again for the word just committed.
 */
class EmojiSuggester(private val keywords: Map<String, List<String>> = DEFAULT_KEYWORDS) {

    /** The emojis found by the last [suggest] call, or null once the caller has used them. */
    @Volatile
    var cachedSuggestions: List<String>? = null

    /** The emojis for [word], or null when there are none; the result is also cached. */
    fun suggest(word: String): List<String>? {
        val key = word.trim().lowercase()
        val found = if (key.isEmpty()) null
        else keywords[key] ?: if (key.length > 3 && key.endsWith("s")) keywords[key.dropLast(1)] else null
        cachedSuggestions = found
        return found
    }

    companion object {
        /** A small built-in table of common words and their emojis. */
        @JvmField
        val DEFAULT_KEYWORDS: Map<String, List<String>> = mapOf(
            "love" to listOf("\u2764\uFE0F", "\uD83D\uDE0D", "\uD83D\uDE18"),
            "heart" to listOf("\u2764\uFE0F", "\uD83D\uDC96"),
            "happy" to listOf("\uD83D\uDE0A", "\uD83D\uDE03", "\uD83D\uDE01"),
            "smile" to listOf("\uD83D\uDE0A", "\uD83D\uDE42"),
            "sad" to listOf("\uD83D\uDE22", "\uD83D\uDE1E"),
            "cry" to listOf("\uD83D\uDE22", "\uD83D\uDE2D"),
            "lol" to listOf("\uD83D\uDE02", "\uD83E\uDD23"),
            "haha" to listOf("\uD83D\uDE02", "\uD83E\uDD23"),
            "funny" to listOf("\uD83D\uDE02"),
            "angry" to listOf("\uD83D\uDE20", "\uD83D\uDE21"),
            "cool" to listOf("\uD83D\uDE0E", "\uD83C\uDD92"),
            "wow" to listOf("\uD83D\uDE2E", "\uD83E\uDD29"),
            "kiss" to listOf("\uD83D\uDE18", "\uD83D\uDC8B"),
            "ok" to listOf("\uD83D\uDC4C", "\uD83D\uDC4D"),
            "yes" to listOf("\uD83D\uDC4D", "\u2705"),
            "no" to listOf("\uD83D\uDC4E", "\u274C"),
            "thanks" to listOf("\uD83D\uDE4F", "\uD83D\uDE0A"),
            "thank" to listOf("\uD83D\uDE4F"),
            "please" to listOf("\uD83D\uDE4F"),
            "sorry" to listOf("\uD83D\uDE14", "\uD83D\uDE4F"),
            "hi" to listOf("\uD83D\uDC4B"),
            "hello" to listOf("\uD83D\uDC4B"),
            "bye" to listOf("\uD83D\uDC4B"),
            "party" to listOf("\uD83C\uDF89", "\uD83E\uDD73"),
            "birthday" to listOf("\uD83C\uDF82", "\uD83C\uDF89", "\uD83C\uDF81"),
            "cake" to listOf("\uD83C\uDF82", "\uD83C\uDF70"),
            "gift" to listOf("\uD83C\uDF81"),
            "fire" to listOf("\uD83D\uDD25"),
            "hot" to listOf("\uD83D\uDD25", "\uD83E\uDD75"),
            "cold" to listOf("\uD83E\uDD76", "\u2744\uFE0F"),
            "sun" to listOf("\u2600\uFE0F", "\uD83C\uDF1E"),
            "rain" to listOf("\uD83C\uDF27\uFE0F", "\u2614"),
            "snow" to listOf("\u2744\uFE0F", "\u2603\uFE0F"),
            "star" to listOf("\u2B50", "\uD83C\uDF1F"),
            "moon" to listOf("\uD83C\uDF19"),
            "night" to listOf("\uD83C\uDF19", "\uD83C\uDF03"),
            "sleep" to listOf("\uD83D\uDE34", "\uD83D\uDCA4"),
            "tired" to listOf("\uD83D\uDE34", "\uD83E\uDD71"),
            "coffee" to listOf("\u2615"),
            "tea" to listOf("\uD83C\uDF75"),
            "beer" to listOf("\uD83C\uDF7A", "\uD83C\uDF7B"),
            "wine" to listOf("\uD83C\uDF77"),
            "pizza" to listOf("\uD83C\uDF55"),
            "burger" to listOf("\uD83C\uDF54"),
            "food" to listOf("\uD83C\uDF7D\uFE0F", "\uD83C\uDF55"),
            "dog" to listOf("\uD83D\uDC36", "\uD83D\uDC15"),
            "cat" to listOf("\uD83D\uDC31", "\uD83D\uDC08"),
            "money" to listOf("\uD83D\uDCB0", "\uD83D\uDCB5"),
            "music" to listOf("\uD83C\uDFB5", "\uD83C\uDFB6"),
            "car" to listOf("\uD83D\uDE97"),
            "home" to listOf("\uD83C\uDFE0"),
            "phone" to listOf("\uD83D\uDCF1"),
            "football" to listOf("\u26BD", "\uD83C\uDFC8"),
            "soccer" to listOf("\u26BD"),
            "win" to listOf("\uD83C\uDFC6", "\uD83E\uDD47"),
            "good" to listOf("\uD83D\uDC4D", "\uD83D\uDC4C"),
            "bad" to listOf("\uD83D\uDC4E"),
            "sick" to listOf("\uD83E\uDD12", "\uD83E\uDD22"),
            "think" to listOf("\uD83E\uDD14"),
            "hug" to listOf("\uD83E\uDD17"),
            "flower" to listOf("\uD83C\uDF38", "\uD83C\uDF39"),
            "rose" to listOf("\uD83C\uDF39"),
            "baby" to listOf("\uD83D\uDC76"),
            "christmas" to listOf("\uD83C\uDF84", "\uD83C\uDF85"),
        )
    }
}

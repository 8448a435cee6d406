package app.recents

import android.content.Context
import app.emojipicker.Emoji

/**
 * The emojis picked most recently, newest first, kept in the app's shared preferences. Picking
 * an emoji again moves it to the front; only the last [MAX_RECENTS] are kept. Stored under the
 * "recent" category, which is how the emoji picker shows them.
 */
class RecentEmojiStore(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Puts [emoji] first in the recents, dropping an older copy and the oldest beyond the cap. */
    @Synchronized
    fun insertRecent(emoji: Emoji) {
        val labels = labels()
        labels.remove(emoji.label)
        labels.add(0, emoji.label)
        while (labels.size > MAX_RECENTS) labels.removeAt(labels.size - 1)
        preferences.edit().putString(KEY_LABELS, labels.joinToString(SEPARATOR)).apply()
    }

    /** The recent emojis, newest first. */
    @Synchronized
    fun getAll(): ArrayList<Emoji> = labels().mapTo(ArrayList()) { Emoji(it, CATEGORY_RECENT) }

    /** How many recent emojis are stored. */
    @Synchronized
    fun count(): Int = labels().size

    private fun labels(): MutableList<String> {
        val stored = preferences.getString(KEY_LABELS, null) ?: return mutableListOf()
        return stored.split(SEPARATOR).filter { it.isNotEmpty() }.toMutableList()
    }

    companion object {
        const val CATEGORY_RECENT = "recent"
        const val MAX_RECENTS = 30
        private const val PREFERENCES_NAME = "recent_emojis"
        private const val KEY_LABELS = "labels"
        // A unit separator never appears inside an emoji.
        private const val SEPARATOR = "\u001F"
    }
}

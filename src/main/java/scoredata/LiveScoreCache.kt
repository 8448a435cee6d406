package scoredata

import com.qualeren.keyboard.livescore.api.model.Fixture

/**
 * The last fixtures read per package and team, kept in memory for [maxAgeMillis] so that screens
 * opened in quick succession share one request.
 */
class LiveScoreCache(private val maxAgeMillis: Long = DEFAULT_MAX_AGE_MILLIS) {

    private class Entry(val fixtures: List<Fixture>, val storedAt: Long)

    private val entries = HashMap<String, Entry>()

    /** The fixtures stored for the key, or null when none are stored or they are too old. */
    @Synchronized
    fun get(packageName: String, teamId: String?): List<Fixture>? {
        val key = key(packageName, teamId)
        val entry = entries[key] ?: return null
        if (System.currentTimeMillis() - entry.storedAt > maxAgeMillis) {
            entries.remove(key)
            return null
        }
        return entry.fixtures
    }

    @Synchronized
    fun put(packageName: String, teamId: String?, fixtures: List<Fixture>) {
        entries[key(packageName, teamId)] = Entry(fixtures, System.currentTimeMillis())
    }

    @Synchronized
    fun clear() = entries.clear()

    private fun key(packageName: String, teamId: String?) = packageName + "/" + teamId.orEmpty()

    companion object {
        const val DEFAULT_MAX_AGE_MILLIS = 60_000L
    }
}

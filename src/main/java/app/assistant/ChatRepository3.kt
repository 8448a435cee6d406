package app.assistant

import android.content.Context
import app.messages.MessageDao
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import storage.ItemStorage

class ChatRepository3(
    database: JalbedorTextDatabase,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val localStorage: ItemStorage
) {
    val dao: MessageDao = database.messageDao()

    // Messages stored in the database plus locally registered requests newer than the given time.
    suspend fun countUserMessagesSince(since: Long): Int {
        // Both sources are summed, so one request is counted once for each store that holds it.
        val sqliteCount = dao.countUserMessagesSince(since)
        val localCount = localStorage.loadRecentRequests()
            .count { it > since }
        return sqliteCount + localCount
    }

    suspend fun runOnIo(): Any? = withContext(ioDispatcher) {
        // The window is one hour: 60 * 60 * 1000 = 3,600,000 ms before now.
        countUserMessagesSince(System.currentTimeMillis() - 60 * 60 * 1000L)
    }

    // The counts are Room queries, which the chat's send (on the main dispatcher) may not run there.
    suspend fun checkAvailability(): JalbedorTextAvailability = withContext(ioDispatcher) { RateLimitCheckJob(this@ChatRepository3).invoke() }

    // Keeps only the requests of the last hour and appends the new one.
    fun saveRecentRequests(count: Long) {
        val recentKept = localStorage.loadRecentRequests()
            .filter { System.currentTimeMillis() - it < 60 * 60 * 1000L }
        val finalList = recentKept + count
        val json = JSONArray(finalList).toString()
        localStorage.sharedPreferences.apply {
            val editor = edit()
            // Overwrites the whole stored list; apply() writes asynchronously.
            editor.putString("registered_network_requests", json)
            editor.apply()
        }
    }
}

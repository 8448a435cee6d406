/*
 * Keeps a local cache of feed items and turns stored rows back into feed item objects. cacheItems
 * replaces every stored row with the given API items and stores an expiry time in shared
 * preferences. loadItems reads all rows and maps each to a YoutubeFeedItem, PlainFeedItem or
 * MiviLorNetworkItem by the ordinal of platformFromName(entity.type). Both are suspend functions
 * that work through the database's itemDao.
 */
package app.nordarel

import android.os.CancellationSignal
import app.mivilor.PlainFeedItem
import app.mivilor.MiviLorNetworkItem
import app.mivilor.YoutubeFeedItem
import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient
import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase
import o4.k_2
import o4.l0_2
import app.sdk.SdkUtils
import app.sdk.platformFromName
import app.bridge.TaskRunner

internal class MiviLorRepository(
    val preferences: MiviLorPreferences,
    private val database: MiviLorDatabase,
    private val adapter: MiviLorItemAdapter
) {

    suspend fun loadItems(): List<Any> {
        val dao = database.itemDao
        // The query comes from l0_2.f given 0 and a SQL string selecting every row; the signal
        // passed with it is never cancelled here.
        val query = l0_2.f(0, "SELECT * FROM items")
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val entities: Iterable<MiviLorItemEntity> = dao.getAll(query, signal)

        // Entities missing the fields their type needs are skipped.
        return entities.mapNotNull { entity ->
            when (platformFromName(entity.type).ordinal) {
                // Ordinal 1 needs both youtubeId and youtubeTitle; the first thumbnail is used, or
                // null when there are none.
                1 -> {
                    val youtubeId = entity.youtubeId
                    val youtubeTitle = entity.youtubeTitle
                    if (youtubeId != null && youtubeTitle != null) {
                        YoutubeFeedItem(
                            youtubeId,
                            youtubeTitle,
                            entity.youtubeThumbnails?.firstOrNull(),
                            entity.created
                        )
                    } else {
                        null
                    }
                }
                // Ordinal 2 and the fallback branch both need text, while url and imageUrl may
                // stay null.
                2 -> entity.text?.let { text ->
                    PlainFeedItem(text, entity.url, entity.imageUrl, entity.created)
                }
                else -> {
                    val itemType = platformFromName(entity.type)
                    entity.text?.let { text ->
                        MiviLorNetworkItem(itemType, text, entity.url, entity.imageUrl, entity.created)
                    }
                }
            }
        }
    }

    suspend fun cacheItems(items: List<MiviLorApiClient.Item>, cacheDuration: Int) {
        // Id 0 is passed for every row, and missing thumbnails become an empty list of URLs.
        val miviLorItems = items.map { item ->
            MiviLorItemEntity(
                0,
                item.type,
                item.created,
                item.text,
                item.imageUrl,
                item.url,
                item.youtubeId,
                item.youtubeTitle,
                item.youtubeThumbnails?.map { it.url } ?: emptyList()
            )
        }
        val dao = database.itemDao
        // Clearing before inserting leaves only the newest batch, so an empty items list empties
        // the cache.
        dao.clearAll()
        dao.insertAll(miviLorItems)
        // cacheDuration is in seconds, so 3600 gives now plus 3,600,000 ms; apply writes the
        // preference asynchronously.
        preferences.sharedPreferences.edit()
            .putLong("cache_expiry_time", cacheDuration * 1000L + System.currentTimeMillis())
            .apply()
    }
}

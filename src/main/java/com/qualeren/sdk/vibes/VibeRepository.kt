package com.qualeren.sdk.vibes

import com.qualeren.sdk.internal.framework.database.VibeDatabaseSource
import com.qualeren.sdk.internal.framework.database.VibeQueries
import com.qualeren.sdk.internal.framework.database.VibeRecentQueries
import com.qualeren.sdk.internal.framework.database.VibeStore
import com.squareup.moshi.Moshi

/**
 * Where the vibe loaders (LoadAllPacks, LoadPackForType, LoadVibesForCategory, LoadRecentVibes,
 * RecordVibeSeen) reach the vibe tables and the JSON reader for a vibe's creatives.
 * [scope] and [dispatcher] are the app's coroutine scope and IO dispatcher, kept for the callers.
 */
class VibeRepository(
    private val databaseProvider: VibeDatabaseSource,
    val scope: Any?,
    val dispatcher: Any?,
) : com.qualeren.sdk.MochaSdkVibes {
    /** The vibes queries run on the given dispatcher (the IO pool when none was given). */
    override val c: kotlin.coroutines.CoroutineContext =
        dispatcher as? kotlin.coroutines.CoroutineContext ?: kotlinx.coroutines.Dispatchers.IO

    override suspend fun a(type: com.qualeren.sdk.Vibe.Type): List<com.qualeren.sdk.Pack> =
        kotlinx.coroutines.withContext(c) { LoadAllPacks(this@VibeRepository, type)() }

    override suspend fun b(type: com.qualeren.sdk.Vibe.Type, category: String?): List<com.qualeren.sdk.Vibe> =
        kotlinx.coroutines.withContext(c) { LoadVibesForCategory(type, this@VibeRepository, category)() }

    override suspend fun getPacks(type: com.qualeren.sdk.Vibe.Type): List<com.qualeren.sdk.Pack> = a(type)

    override suspend fun getVibes(type: com.qualeren.sdk.Vibe.Type, category: String?): List<com.qualeren.sdk.Vibe> =
        b(type, category)

    override suspend fun hasRecentGifs(type: com.qualeren.sdk.Vibe.Type): Boolean = getRecentVibes(type).isNotEmpty()

    override suspend fun getRecentVibes(type: com.qualeren.sdk.Vibe.Type): List<com.qualeren.sdk.Vibe> =
        kotlinx.coroutines.withContext(c) { LoadRecentVibes(this@VibeRepository, type)() }

    override suspend fun recordSeen(vibeId: String) {
        kotlinx.coroutines.withContext(c) { RecordVibeSeen(this@VibeRepository, vibeId)() }
    }

    /** Reads creatives JSON into Vibe.Creative lists. */
    val json: Moshi = Moshi.Builder().build()

    /** The database's vibe DAOs; opening the database must happen off the main thread. */
    val db: Db
        get() = Db(databaseProvider.getDatabase() as VibeStore)

    class Db(private val store: VibeStore) {
        fun vibeDao(): VibeDao = VibeDao(store)
    }

    class VibeDao(private val store: VibeStore) {
        /** vibes and vibes_categories. */
        fun vibes(): VibeQueries = store.getVibeCategoryDao()

        /** vibes_recent. */
        fun vibesRecent(): VibeRecentQueries = store.getVibeRecentDao()
    }
}

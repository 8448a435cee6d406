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
) {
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

package com.qualeren.sdk.internal.framework.database

import androidx.room.RoomDatabase

/** The vibes / vibes_categories DAO (VibeCategoryDao) as the vibe loaders call it. */
interface VibeQueries {
    /** The Room database the DAO runs its queries on. */
    val db: RoomDatabase

    /** Vibes of [type] in [category]. */
    suspend fun queryVibes(type: String, category: String): List<VibeRecord>

    /** Builds one row of the vibes table as read from a cursor. */
    fun newVibe(
        id: Int,
        uid: String?,
        type: String?,
        createdAt: Long,
        name: String?,
        thumbnail: String?,
        rank: Int,
        featured: Boolean?,
        creatives: String?,
        keywords: String?,
    ): VibeRecord
}

/** The vibes_recent DAO as the vibe loaders call it. */
interface VibeRecentQueries {
    val db: RoomDatabase
}

/** The database's vibe DAOs (Database_Impl). */
interface VibeStore {
    fun getVibeCategoryDao(): VibeQueries
    fun getVibeRecentDao(): VibeRecentQueries
}

/** What hands out the database (MochaDatabaseProvider); the database implements [VibeStore]. */
interface VibeDatabaseSource {
    fun getDatabase(): Any
}

package com.qualeren.sdk.internal.framework.database

import android.database.Cursor
import o4.l0_2
import java.util.concurrent.Callable

/**
 * Runs one of the vibe queries on [dao]'s database and reads its rows, by [kind]:
 * 0 a map of category to [PackMetadata] (columns category, created_at, updated_at),
 * 1 the first row's [PackMetadata] or null,
 * 2 a map of category to the vibes of that category (vibes joined with vibes_categories),
 * 3 and 4 the list of vibes.
 * The query is released once read.
 */
class VibesQueryCallable(
    private val dao: VibeQueries,
    private val query: l0_2,
    private val kind: Int,
) : Callable<Any?> {

    override fun call(): Any? {
        val cursor = com.bumptech.glide.c_2.w0(dao.db, query, false)
        try {
            return when (kind) {
                0 -> {
                    val result = LinkedHashMap<String, PackMetadata>()
                    while (cursor.moveToNext()) {
                        result[cursor.getString(cursor.getColumnIndexOrThrow("category"))] = metadata(cursor)
                    }
                    result
                }
                1 -> if (cursor.moveToFirst()) metadata(cursor) else null
                2 -> {
                    val result = LinkedHashMap<String, MutableList<VibeRecord>>()
                    val categoryIndex = cursor.getColumnIndex("category")
                    while (cursor.moveToNext()) {
                        val category = if (categoryIndex < 0 || cursor.isNull(categoryIndex)) "" else cursor.getString(categoryIndex)
                        result.getOrPut(category) { ArrayList() }.add(vibe(cursor))
                    }
                    result
                }
                else -> {
                    val result = ArrayList<VibeRecord>(cursor.count)
                    while (cursor.moveToNext()) {
                        result.add(vibe(cursor))
                    }
                    result
                }
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun metadata(cursor: Cursor): PackMetadata =
        PackMetadata(
            cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
            cursor.getLong(cursor.getColumnIndexOrThrow("updated_at")),
        )

    /** One vibes row; rowid, created_at and mocha_rank read as 0 when NULL, featured true when nonzero. */
    private fun vibe(cursor: Cursor): VibeRecord {
        fun text(name: String): String? {
            val index = cursor.getColumnIndex(name)
            return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
        }
        fun number(name: String): Long {
            val index = cursor.getColumnIndex(name)
            return if (index < 0) 0L else cursor.getLong(index)
        }
        val featuredIndex = cursor.getColumnIndex("featured")
        val featured = if (featuredIndex < 0 || cursor.isNull(featuredIndex)) null else cursor.getInt(featuredIndex) != 0
        return dao.newVibe(
            number("rowid").toInt(),
            text("uid"),
            text("type"),
            number("created_at"),
            text("name"),
            text("thumbnail"),
            number("mocha_rank").toInt(),
            featured,
            text("creatives"),
            text("keywords"),
        )
    }
}

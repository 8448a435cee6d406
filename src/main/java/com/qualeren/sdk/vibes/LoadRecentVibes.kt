/*
 * Returns up to 50 vibes of one type that have a row in vibes_recent, joined on uid and ordered by
 * that row's timestamp with the newest first.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.ToolbarState
import com.qualeren.sdk.internal.framework.database.VibeEntity
import o4.i0_2
import o4.k_2
import o4.l0_2

/**
 * Retrieve all "recent" vibes - as in, the last ones that were opened by the user.
 */
class LoadRecentVibes(
    private val repository: VibeRepository,
    private val type: Vibe.Type,
) {
    suspend operator fun invoke(): List<Vibe> {
        val dao = repository.db.vibeDao().vibesRecent()
        val typeName = type.toString()
        val limit = 50
        val query = l0_2.f(
            2,
            "\n            SELECT * FROM vibes_recent\n            INNER JOIN vibes ON vibes.uid = vibes_recent.uid\n            WHERE vibes.type = ?\n            ORDER BY vibes_recent.timestamp DESC\n            LIMIT ?\n        ",
        )
        if (typeName == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, typeName)
        }
        // The limit is bound to the second placeholder as a long, so with more than 50 recent rows
        // only the 50 latest timestamps come back.
        query.bindLong(2, limit.toLong())
        val signal = CancellationSignal()
        val entities = k_2.b(dao.db as i0_2, signal, ToolbarState(dao as com.qualeren.sdk.internal.framework.database.TaggedHolder, query, 0)) as List<VibeEntity>
        // map keeps the query order, so the result stays newest first.
        return entities
            .map { entity -> entity.toVibe(repository.json) }
    }
}

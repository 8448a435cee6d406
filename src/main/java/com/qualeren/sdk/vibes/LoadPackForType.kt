/*
 * Builds one pack for a type and category. It loads the category's vibes first and returns null
 * when there are none, so the metadata query runs only for non-empty categories. Creation bounds
 * come from a grouped query limited to one row, and the preview image is taken from the loaded
 * vibes.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.PackMetadata
import com.qualeren.sdk.internal.framework.database.VibesQueryCallable
import o4.k_2
import o4.l0_2
import ol.t_2
import oo.o_2

/**
 * Retrieve a [Pack] for a given [category] of a given [type], or null when the category has no vibes.
 */
internal class LoadPackForType(
    private val type: Vibe.Type,
    private val repository: VibeRepository,
    private val category: String,
) {
    suspend operator fun invoke(): Pack? {
        val dao = repository.db.vibeDao().vibes()
        val typeName = type.toString()
        val entities = dao.queryVibes(typeName, category)
        if (entities.isEmpty()) {
            return null
        }
        val vibes = entities.map { entity -> entity.toVibe(repository.json) }
        // This uses the same grouping as LoadAllPacks but is also bound to the category, so at
        // most one row comes back, and its result is cast straight to PackMetadata.
        val query = l0_2.f(
            2,
            "\n        SELECT\n            c.category AS category,\n            MIN(v.created_at) AS created_at,\n            MAX(v.created_at) AS updated_at,\n            v.type AS type\n        FROM\n            vibes_categories AS c,\n            vibes AS v\n        JOIN vibes ON v.rowid = c.rowid\n        WHERE v.type == ? AND c.category == ?\n        GROUP BY category\n        LIMIT 1\n        ",
        )
        if (typeName == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, typeName)
        }
        if (category == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, category)
        }
        val signal = CancellationSignal()
        val metadata = k_2.b(dao.db, signal, VibesQueryCallable(dao, query, 1)) as PackMetadata
        // Unlike LoadAllPacks, the vibes here are not limited to featured ones, and the image is
        // null when t_2.Z1 gives null or when no creative is of type featured_image.
        val pack = t_2.Z1(vibes) as Vibe?
        val featuredImage = pack?.creatives?.firstOrNull { creative ->
            creative.type == "featured_image"
        }?.url
        // Title: the part before '#', with trailing '!' markers removed.
        val title = o_2.H1(category, '#').trimEnd { it == '!' }
        return Pack(
            category,
            metadata.createdAt,
            metadata.updatedAt,
            featuredImage,
            title,
        )
    }
}

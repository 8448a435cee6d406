/*
 * Builds the pack list for one vibe type from two queries: per-category creation bounds for the
 * type, then featured vibes whose category ends in '!'. Each pack takes its preview image from the
 * featured vibes of its own category, if there are any, and the list is ordered by a comparator
 * that puts the latest updatedAt first.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.PackMetadata
import com.qualeren.sdk.internal.framework.database.VibeEntity
import com.qualeren.sdk.internal.framework.database.VibesQueryCallable
import o4.k_2
import o4.l0_2
import ol.t_2
import oo.o_2

/**
 * Get a collection of [Pack] for a given [Vibe] [type].
 */
class LoadAllPacks(
    private val repository: VibeRepository,
    private val type: Vibe.Type,
) {
    suspend operator fun invoke(): List<Pack> {
        val dao = repository.db.vibeDao().vibes()
        val typeName = type.toString()
        // The query returns one row per category, where created_at is the earliest and updated_at
        // the latest vibe timestamp, so vibes created at 100 and 300 give a pack spanning 100 to
        // 300.
        val packsQuery = l0_2.f(
            1,
            "\n        SELECT\n            c.category AS category,\n            MIN(v.created_at) AS created_at,\n            MAX(v.created_at) AS updated_at,\n\t\t\tv.type AS type\n        FROM\n            vibes_categories AS c,\n            vibes AS v\n        JOIN vibes ON v.rowid = c.rowid\n        WHERE v.type == ?\n        GROUP BY category\n        ",
        )
        if (typeName == null) {
            packsQuery.bindNull(1)
        } else {
            packsQuery.bindString(1, typeName)
        }
        val packMetadata = k_2.b(
            dao.db,
            CancellationSignal(),
            VibesQueryCallable(dao, packsQuery, 0),
        ) as Map<String, PackMetadata>
        // LIKE '%!' keeps only categories ending in '!', and featured > 0 drops unfeatured vibes,
        // so a category without such vibes has no entry and its pack gets a null preview.
        val featuredQuery = l0_2.f(
            1,
            "\n        SELECT\n            *\n        FROM\n            vibes\n        JOIN vibes_categories ON vibes.rowid = vibes_categories.rowid\n        WHERE vibes.type == ? AND category LIKE '%!' AND vibes.featured > 0\n        ",
        )
        if (typeName == null) {
            featuredQuery.bindNull(1)
        } else {
            featuredQuery.bindString(1, typeName)
        }
        val featuredEntities = k_2.b(
            dao.db,
            CancellationSignal(),
            VibesQueryCallable(dao, featuredQuery, 2),
        ) as Map<String, List<VibeEntity>>
        val featured = featuredEntities
            .mapValues { entry -> entry.value.map { value -> value.toVibe(repository.json) } }
        val value = packMetadata.map { (pack, metadata) ->
            val previewImage = featured[pack]
                ?.let { vibes -> t_2.Z1(vibes) as Vibe? }
                ?.creatives
                ?.firstOrNull { i -> i.type == "featured_image" }
                ?.url
            // Title: the part before '#', with trailing '!' markers removed.
            val title = o_2.H1(pack, '#').trimEnd { it == '!' }
            Pack(
                pack,
                metadata.createdAt,
                metadata.updatedAt,
                previewImage,
                title,
            )
        }
        // The comparator compares right against left, so a pack updated at 9 comes before one
        // updated at 5.
        return t_2.s2(value, Comparator<Pack> { l, r -> r.updatedAt.compareTo(l.updatedAt) }) as List<Pack>
    }
}

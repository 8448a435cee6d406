/*
 * Loads the vibes of one type, by category when one is given and otherwise with a plain type
 * query, then sorts them by two keys from VibeSortKeys.
 */
package com.qualeren.sdk.vibes

import android.os.CancellationSignal
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.internal.framework.database.VibeEntity
import com.qualeren.sdk.internal.framework.database.VibesQueryCallable
import o4.k_2
import o4.l0_2
import ol.t_2

/**
 * Get all vibes given a [Vibe] [type] and a [category] (nullable).
 * Falls back to all vibes of the [type] when no [category] is given.
 */
class LoadVibesForCategory(
    private val type: Vibe.Type,
    private val repository: VibeRepository,
    private val category: String?,
) {
    suspend operator fun invoke(): List<Vibe> {
        val dao = repository.db.vibeDao().vibes()
        val type1 = type.toString()
        val category1 = category
        // The fallback runs only when category is null. queryVibes returns a list, so an empty
        // list for an unknown category stays empty instead of widening to the whole type.
        val query = (if (category1 != null) dao.queryVibes(type1, category1) else null) ?: run {
            val statement = l0_2.f(1, "SELECT * FROM vibes WHERE vibes.type == ?")
            if (type1 == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, type1)
            }
            val signal = CancellationSignal()
            k_2.b(dao.db, signal, VibesQueryCallable(dao, statement, 3)) as List<VibeEntity>
        }
        val vibes = query
            .map { entity -> entity.toVibe(repository.json) }
        // Vibes that tie on primary are ordered by secondary.
        return t_2.s2(vibes, compareBy<Vibe>(VibeSortKeys.primary, VibeSortKeys.secondary)) as List<Vibe>
    }
}

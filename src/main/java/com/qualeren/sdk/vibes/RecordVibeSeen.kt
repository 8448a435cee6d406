package com.qualeren.sdk.vibes

import com.qualeren.sdk.internal.framework.database.VibeRecentEntity
import o4.i0_2
import o4.k_2
import app.bridge.f_2

/**
 * Record a single [Vibe] as "seen", effectively persisting this as a recent [Vibe].
 */
class RecordVibeSeen(
    private val repository: VibeRepository,
    private val vibeId: String,
) {
    /**
     * Stores the vibe with the current wall-clock time. LoadRecentVibes sorts on this timestamp,
     * newest first.
     */
    suspend operator fun invoke() {
        val dao = repository.db.vibeDao().vibesRecent()
        val now = System.currentTimeMillis()
        val entity = VibeRecentEntity(vibeId, now)
        k_2.c(dao.db as i0_2, f_2(7, dao, entity))
    }
}

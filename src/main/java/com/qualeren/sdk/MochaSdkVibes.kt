package com.qualeren.sdk

import kotlin.coroutines.CoroutineContext

/**
 * The vibes (stickers, wallpapers, GIF packs) kept in the SDK's database. The queries run on [c],
 * the SDK's own coroutine context.
 */
interface MochaSdkVibes {
    /** The coroutine context the vibes queries run on. */
    val c: CoroutineContext

    /** The packs of vibes of [type], newest first. */
    suspend fun a(type: Vibe.Type): List<Pack>

    /** The vibes of [type] in the pack [category], or all vibes of [type] when it is null. */
    suspend fun b(type: Vibe.Type, category: String?): List<Vibe>

    /** Same as [a]. */
    suspend fun getPacks(type: Vibe.Type): List<Pack>

    /** Same as [b]. */
    suspend fun getVibes(type: Vibe.Type, category: String?): List<Vibe>

    /** Whether any vibe of [type] was seen recently. */
    suspend fun hasRecentGifs(type: Vibe.Type): Boolean

    /** The vibes of [type] the user opened last, newest first (at most 50). */
    suspend fun getRecentVibes(type: Vibe.Type): List<Vibe>

    /** Records the vibe [vibeId] as seen now, so it shows among the recent vibes. */
    suspend fun recordSeen(vibeId: String)
}

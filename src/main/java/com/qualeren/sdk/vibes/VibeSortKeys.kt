package com.qualeren.sdk.vibes

import com.qualeren.sdk.Vibe

/**
 * The order vibes of one category are shown in: by [Vibe.rank] (mocha_rank, lower first), then the
 * newest first among vibes of equal rank. Used as `compareBy(primary, secondary)`.
 */
internal object VibeSortKeys {
    /** mocha_rank, ascending. */
    @JvmField
    val primary: (Vibe) -> Comparable<*>? = { vibe -> vibe.rank }

    /** created_at, descending (negated so that an ascending comparison puts the newest first). */
    @JvmField
    val secondary: (Vibe) -> Comparable<*>? = { vibe -> -vibe.createdAt }
}

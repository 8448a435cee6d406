package com.qualeren.sdk.internal.framework.database

import com.qualeren.sdk.Vibe
import com.squareup.moshi.Moshi

/** A stored vibe row (VibeEntity) as the vibe loaders read it. */
interface VibeRecord {
    fun toVibe(moshi: Moshi): Vibe
}

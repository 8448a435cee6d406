package com.qualeren.sdk.vibes

import com.qualeren.sdk.MochaSdkVibes
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block run on the vibes context to load the recent vibes of one type, newest first.
 * [completion] is the caller's continuation slot of the compiled form and is not used.
 */
class d_2(
    private val vibes: MochaSdkVibes,
    private val type: Vibe.Type,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Vibe> {
    override suspend fun invoke(scope: CoroutineScope): List<Vibe> = vibes.getRecentVibes(type)
}

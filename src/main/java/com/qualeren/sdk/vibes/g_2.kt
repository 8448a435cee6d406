package com.qualeren.sdk.vibes

import com.qualeren.sdk.MochaSdkVibes
import com.qualeren.sdk.Vibe
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block run on the vibes context to tell whether any vibe of one type was seen recently.
 * [completion] is the caller's continuation slot of the compiled form and is not used.
 */
class g_2(
    private val vibes: MochaSdkVibes,
    private val type: Vibe.Type,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = vibes.hasRecentGifs(type)
}

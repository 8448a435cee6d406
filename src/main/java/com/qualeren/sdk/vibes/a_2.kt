package com.qualeren.sdk.vibes

import com.qualeren.sdk.MochaSdkVibes
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block run on the vibes context to record a vibe as seen (it then heads the recents).
 * [completion] is the caller's continuation slot of the compiled form and is not used.
 */
class a_2(
    private val vibes: MochaSdkVibes,
    private val vibeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        vibes.recordSeen(vibeId)
        return Unit
    }
}

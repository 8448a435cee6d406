package coroutine.ads

import k4.AdLoadParams

/** Loads one ad for the given parameters; suspends until it loads and returns it, or null when none filled. */
fun interface AdLoader {
    suspend fun loadAd(params: AdLoadParams): Any?
}

package coroutine.ads

import k4.AdLoadParams
import kotlinx.coroutines.CoroutineScope

// Block run in a coroutine scope that loads an ad with the given parameters.
fun FixtureTab.loadAdSuspendLambda(params: AdLoadParams): suspend CoroutineScope.() -> Any? =
    { densityUtils.loadAd(params) }

// Coroutine blocks the interstitial's event handler launches in its AdTrackingState's scope.
package app.galdarel.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After an interstitial's impression is tracked: the screen stays open until the ad closes. */
class AfterImpressionBlock(
    private val state: AdTrackingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing else is due on impression; the close signal comes from CloseAdBlock.
        state.hashCode()
    }
}

/** On close or a failed load: asks the fullscreen ad screen to finish (SharedInstance). */
class CloseAdBlock(
    private val state: AdTrackingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.mutableEvents.emit(SharedInstance.INSTANCE)
    }
}

/*
 * Waits 500 ms, then casts the owner's lifecycle owner to ComponentHost and asks its input method
 * service to hide itself.
 */
package app.admob

import app.keyboard.components.ComponentHost
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private class DelayedHideCoroutine(private val owner: AdmobAdView) {
    suspend fun run(): Unit {
        delay(500.milliseconds)
        (owner.lifecycleOwner as ComponentHost).inputMethodService.requestHideSelf(0)
    }
}

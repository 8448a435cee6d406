/*
 * Waits 184 minus elapsedMillis milliseconds, not at all if that is not positive, then updates v's
 * exposure.
 */
package exposure

import ads.player.MiviLorView
import kotlinx.coroutines.delay
import util.AppUtils

internal class ExposureUpdateJob(private val elapsedMillis: Long, private val v: MiviLorView) {
    suspend fun run() {
        delay(184 - elapsedMillis)
        AppUtils.updateExposure(v)
    }
}

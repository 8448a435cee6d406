/*
 * Counts down what is left of the ad-free cooldown that began at the given click time. Once a
 * second it emits a formatted label to the owner's state flow, and it emits InfoItemData once the
 * cooldown has run out.
 */
package app.sheet

import mq.a_2
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AdFreeCountdownTicker(
    private val owner: UpgradeManager,
    private val lastClickTime: Long
) {

    suspend fun tick() = run {
        while (true) {
            val nowUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            a_2.a()

            val cooldownOver = nowUtc - lastClickTime >= UpgradeManager.expirationMillis(owner)
            a_2.a()
            if (cooldownOver) break

            // This is always positive here, because the check above exits the loop first.
            val remainingMs = UpgradeManager.expirationMillis(owner) - (nowUtc - lastClickTime)
            val totalSeconds = remainingMs / 1000
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            a_2.a()
            val label = when {
                // With 90000 s left, days is 1 and hours is 1, so the label reads "01d 01h 00m
                // 00s". One day with under an hour over is shown in the "24h" form instead.
                days > 1 || (days == 1L && hours > 0) -> "%02dd %02dh %02dm %02ds".format(days, hours, minutes, seconds)
                days == 1L && hours == 0L -> "24h %02dm %02ds".format(minutes, seconds)
                else -> "%02dh %02dm %02ds".format(hours, minutes, seconds)
            }

            owner.stateFlow.emit(CountdownText(label))
            delay(1.toDuration(DurationUnit.SECONDS))
        }
        owner.stateFlow.emit(InfoItemData)
    }
}

package app.sheet

import mq.a_2
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

class AdFreeCooldownChecker(private val owner: UpgradeManager) {

    suspend fun check() {
        // No stored click time reads as 0, so the cooldown counts as elapsed.
        val lastClickTime = (owner.prefs as AdsPreferences).sharedPreferences.getLong("lastAdFreeClickTime", 0L)
        a_2.a()

        val nowUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // Cooldown elapsed; otherwise count down the remaining time
        if (nowUtc - lastClickTime > UpgradeManager.expirationMillis(owner)) {
            owner.stateFlow.emit(InfoItemData)
        } else {
            // Launched separately, so check returns without waiting for the countdown.
            owner.scope.launch(owner.backgroundScope) {
                AdFreeCountdownTicker(owner, lastClickTime).tick()
            }
        }
    }
}

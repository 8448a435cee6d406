package app.sheet

import mq.a_2
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The upgrade sheet's start check, also in the launch form (a `suspend CoroutineScope.() -> Unit`
 * block for launch): invoking it runs [check] in the launched coroutine.
 */
class AdFreeCooldownChecker(private val owner: UpgradeManager) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The compiled-lambda form; [completion] is null for a fresh launch and is not kept. */
    constructor(owner: UpgradeManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { check() }).startCoroutineUninterceptedOrReturn(completion)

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

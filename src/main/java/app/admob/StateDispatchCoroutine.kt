package app.admob

import app.ads.AdLoadState
import app.overlay.OverlayStatus
import java.util.Objects

private class StateDispatchCoroutine(private val owner: AdmobAdView, private val state: AdLoadState?) {
    suspend fun run(): Unit {
        Objects.toString(state)
        mq.b_2.a.h(*arrayOf())
        // Only FAILED emits FAILED; null and every other state emit INIT.
        if (state == AdLoadState.FAILED) {
            mq.b_2.a.h()
            owner.statusState.emit(value = OverlayStatus.FAILED)
        } else {
            owner.statusState.emit(value = OverlayStatus.INIT)
        }
    }
}

package app.admob

import app.ads.AdLoadState
import ads.overlay.AdStatus
import java.util.Objects

private class StateDispatchCoroutine(private val owner: AdmobAdView, private val state: AdLoadState?) : suspend (Any?) -> Unit {
    /** As a flow collector (built with a null state): dispatches each load state the flow emits. */
    override suspend fun invoke(value: Any?) = StateDispatchCoroutine(owner, value as AdLoadState?).run()

    suspend fun run(): Unit {
        Objects.toString(state)
        mq.a_2.h(*arrayOf<Any?>())
        // Only FAILED emits FAILED; null and every other state emit INIT.
        if (state == AdLoadState.FAILED) {
            mq.a_2.h()
            owner.statusState.emit(value = AdStatus.FAILED)
        } else {
            owner.statusState.emit(value = AdStatus.INIT)
        }
    }
}

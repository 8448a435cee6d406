// Stand-in for the Nimbus SDK's refreshing controller (RefreshingController): loads the request
// into its frame again every intervalMillis while the frame is attached, each new ad replacing the
// last. The controllers of the shown ads stay hidden behind it: their events reach this
// controller's listeners, and results reach the callback it was built with.
package adrender

import adload.AdError
import adload.AdManager
import adload.NimbusAdCallback
import adscope.AdScope
import app.nimbus.NimbusBid
import app.nimbus.NimbusRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RefreshTimer(
    @JvmField val view: RefreshingView,
    @JvmField val callback: NimbusAdCallback,
    @JvmField val manager: AdManager,
    @JvmField val request: NimbusRequest,
    @JvmField val intervalMillis: Int,
) : AdPlayerView(), NimbusAdCallback, AdControllerListener {
    private var job: Job? = null
    private var current: AdPlayerView? = null

    /** Starts the refresh loop unless it runs already; the first load goes out at once. */
    fun start() {
        if (job?.isActive == true) return
        job = AdScope.scope.launch(Dispatchers.Main) {
            while (isActive) {
                manager.show(request, view, this@RefreshTimer)
                delay(intervalMillis.toLong())
            }
        }
    }

    /** Stops refreshing; the ad shown last stays. */
    fun stop() {
        job?.cancel()
        job = null
    }

    override fun release() {
        stop()
        listeners.clear()
        current?.release()
        current = null
        view.timer = null
        view.removeAllViews()
    }

    override fun onResponse(nimbusResponse: NimbusBid) = callback.onResponse(nimbusResponse)

    override fun onViewCreated(adPlayerView: AdPlayerView) {
        current?.release()
        current = adPlayerView
        adPlayerView.setUpdateInterval(updateInterval)
        adPlayerView.listeners.add(this)
    }

    override fun onError(adError: AdError) = callback.onError(adError)

    override fun onAdEvent(event: Int) = dispatchEvent(event)

}

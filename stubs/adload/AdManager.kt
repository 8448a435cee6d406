// Stand-in for the Nimbus SDK's ad manager (NimbusAdManager): sends a bid request through the
// project's Nimbus client (app.nimbus.SendNimbusRequest) and renders the won bid with the renderer
// installed for its type (ads.player.LoadState.providers, e.g. "video"); a "static" bid, whose
// HTML renderer belongs to the SDK, is shown as a plain placeholder: a solid view with the bid's
// markup (the placeholder client puts the position's name there) as its text.
package adload

import adrender.AdPlayerView
import ads.player.LoadState
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import app.ads.BidCallback
import app.nimbus.BidListener
import app.nimbus.NimbusBid
import app.nimbus.NimbusRequest
import app.nimbus.RequestManager
import app.nimbus.SendNimbusRequest
import common.Provider
import exposure.ExposureListener
import kotlinx.coroutines.delay

open class AdManager(@JvmField val context: Context, @JvmField val client: RequestManager) {

    /** Sends the request and returns the won bid; a failed request throws its AdError. */
    suspend fun request(request: NimbusRequest): NimbusBid {
        var bid: NimbusBid? = null
        var error: AdError? = null
        val listener = object : BidListener, BidCallback {
            override fun onBid(bid2: NimbusBid) {
                bid = bid2
            }

            override fun onFailure(error2: AdError) {
                error = error2
            }
        }
        SendNimbusRequest(client, context, request, listener).invoke()
        return bid ?: throw (error ?: AdError(3, "No bid", null))
    }

    /**
     * Requests an ad and shows it in [container]. The callback hears of the bid, then of the
     * controller showing it, or of the error that stopped either step.
     */
    suspend fun show(request: NimbusRequest, container: ViewGroup, callback: NimbusAdCallback) {
        val bid = try {
            request(request)
        } catch (e: AdError) {
            callback.onError(e)
            return
        }
        callback.onResponse(bid)
        render(bid, container, callback)
    }

    /**
     * Shows a full-screen ad over [activity]'s content. Its close button appears after
     * [closeButtonDelaySeconds]; it releases the ad and finishes the activity.
     */
    suspend fun showBlocking(request: NimbusRequest, closeButtonDelaySeconds: Int, activity: Activity, callback: NimbusAdCallback) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return callback.onError(AdError(4, "Activity has no content view", null))
        var shown: AdPlayerView? = null
        show(request, content, object : NimbusAdCallback by callback {
            override fun onViewCreated(adPlayerView: AdPlayerView) {
                shown = adPlayerView
                callback.onViewCreated(adPlayerView)
            }
        })
        val controller = shown ?: return
        delay(closeButtonDelaySeconds * 1000L)
        val close = ImageButton(activity)
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        close.layoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP)
        close.setOnClickListener {
            controller.release()
            activity.finish()
        }
        content.addView(close)
    }

    /** Hands the bid to the renderer installed for its type. */
    fun render(bid: NimbusBid, container: ViewGroup, callback: NimbusAdCallback) {
        val renderer = LoadState.providers[bid.type()] as? Provider
        if (renderer == null && bid.type() == "static") {
            val view = android.widget.TextView(container.context)
            view.text = bid.markup
            view.setBackgroundColor(android.graphics.Color.rgb(0, 150, 136))
            container.addView(view, ViewGroup.LayoutParams(-1, -1))
            val controller = object : AdPlayerView() {
                override fun release() {
                    container.removeView(view)
                    dispatchEvent(adrender.AdEvent.DESTROYED.ordinal + 1)
                }
            }
            callback.onViewCreated(controller)
            controller.dispatchLoaded()
            return
        }
        if (renderer == null) {
            callback.onError(AdError(4, "No renderer installed for " + bid.type(), null))
            return
        }
        renderer.loadAd(bid, container, object : ExposureListener {
            override fun onAdLoaded(controller: Any) {
                if (controller is AdPlayerView) {
                    callback.onViewCreated(controller)
                } else {
                    callback.onError(AdError(4, "Renderer gave no ad controller", null))
                }
            }

            override fun onFailure(error: AdError) = callback.onError(error)
        })
    }
}

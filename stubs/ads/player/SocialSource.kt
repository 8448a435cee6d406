// Stand-in for the Nimbus SDK's IMA video ad controller (what its video renderer hands out once
// IMA has loaded the ads manager): drives the ads manager for one ad frame, owns the frame's mute
// button and frees IMA, the player and the frame on release. IMA errors reach the controller's
// listeners as AdError type 4.
package ads.player

import adload.AdError
import adrender.AdPlayerView
import android.graphics.drawable.LevelListDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class SocialSource(
    @JvmField val adView: MiviLorView,
    @JvmField val adDisplayContainer: AdDisplayContainer,
    @JvmField val player: AdVideoPlayer,
    @JvmField val adsLoader: AdsLoader,
    @JvmField val adsManager: AdsManager,
) : AdPlayerView(), AdVolumeControl, AdErrorEvent.AdErrorListener {

    /** The mute button in the frame's top end corner; its image level follows the volume (0 muted). */
    @JvmField
    val controlsView: ImageButton = ImageButton(adView.context)

    private var released = false

    init {
        adView.fixtureTab = this
        val icons = LevelListDrawable()
        icons.addLevel(0, 0, adView.context.getDrawable(android.R.drawable.ic_lock_silent_mode))
        icons.addLevel(1, 100, adView.context.getDrawable(android.R.drawable.ic_lock_silent_mode_off))
        controlsView.setImageDrawable(icons)
        controlsView.setBackgroundColor(0)
        controlsView.setImageLevel(volume)
        controlsView.contentDescription = adView.context.getString(if (volume == 0) R.string.nimbus_muted else R.string.nimbus_unmuted)
        controlsView.setOnClickListener(ViewClickDispatcher(0, controlsView, adView))
        adView.addView(controlsView, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        adsManager.addAdErrorListener(this)
    }

    override var volume: Int
        get() = player.volume
        set(value) {
            player.player?.volume = value.coerceIn(0, 100) / 100f
        }

    override fun onAdError(event: AdErrorEvent) {
        dispatchError(AdError(4, event.error.message, null))
    }

    override fun release() {
        if (released) return
        released = true
        listeners.clear()
        adsManager.destroy()
        adDisplayContainer.destroy()
        player.release()
        adView.fixtureTab = null
        adView.source = null
        (adView.parent as? ViewGroup)?.removeView(adView)
    }
}

/*
 * Shows a Nimbus interstitial without transition animations. On create it builds a tracking view
 * model, takes a fullscreen advert controller and, when the controller has no view yet and holds a
 * named interstitial, fills in a request with a banner slot, video settings and a verification,
 * then hands it to a load coroutine. View-model events and controller events are both forwarded
 * through WidgetCallbackAdapter in the activity scope. onDestroy cancels both scopes and disposes
 * the controller, which is why it is kept in a field.
 */
package com.qualeren.keyboard.framework.ads

import analytics.AnalyticsEvent
import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.os.Bundle
import app.galdarel.widget.AdTrackingState
import app.galdarel.widget.AnalyticsHolder
import app.galdarel.widget.WidgetCallbackAdapter
import app.nimbus.NimbusPluginHolder
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.adverts.AdDisplayController
import com.qualeren.sdk.adverts.NimbusAdvertBanner
import com.qualeren.sdk.adverts.NimbusAdvertInterstitial
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import adformat.AdSlot
import adload.LoadAdCoroutine
import adscope.AdScope
import app.nimbus.NimbusRequest
import request.Video
import verification.Verification

/**
 * Full-screen activity showing a Nimbus interstitial ad.
 */
class NimbusFullscreenAdActivity : Activity() {

    /**
     * SupervisorJob keeps one failing collector from cancelling the other; both flows are
     * collected here on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var advertController: AdDisplayController? = null

    lateinit var viewModel: AdTrackingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = NimbusPluginHolder.nimbusPluginComponent
        viewModel = AdTrackingState(
            AnalyticsHolder(component.analytics),
            Dispatchers.Main,
        )

        component.adClickedListener.runAll()

        // The extra must hold a valid ordinal of Vibe.Type; a missing extra yields -1, which is
        // outside entries, so the lookup throws. Ordinal 0 stores the first type's name in lower
        // case.
        viewModel.screenType = Vibe.Type.entries[
            intent.getIntExtra("com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE", -1),
        ].name.lowercase()

        viewModel.events
            .onEach { WidgetCallbackAdapter(this, 0).invoke(it, null) }
            .launchIn(scope)

        val advertController = MochaSdk.Adverts()
            .newFullscreenAdvertController() as AdDisplayController

        mq.a_2.a()

        // Loading only starts when the controller has no view yet.
        if (advertController.currentView == null) {
            when (val advert = advertController.advert) {
                is NimbusAdvertBanner -> {
                    throw IllegalArgumentException("banner ads cannot be shown in activity")
                }

                is NimbusAdvertInterstitial -> {
                    // An interstitial without a name builds and loads nothing.
                    advert.name?.let {
                        val request = NimbusRequest(it)
                        request.counter = 0
                        // This changes the first ad unit of request.sessionConfig in place.
                        val appodealAd = request.sessionConfig.adUnits[0]
                        appodealAd.interstitial = 1

                        appodealAd.banner = AdSlot(320, 480, 7.toByte(), NimbusRequest.apiFrameworks, null, 156)

                        // The same one-byte array is then used as the video api list.
                        val sizeTypeByteArray = byteArrayOf(7)

                        val videoSettings = Video()
                        videoSettings.bidfloor = 0.0f
                        videoSettings.mimes = null
                        videoSettings.minduration = 0
                        videoSettings.maxduration = 60
                        videoSettings.protocols = NimbusRequest.protocols
                        videoSettings.w = 0
                        videoSettings.h = 0
                        videoSettings.startdelay = 0
                        videoSettings.placement = 0
                        videoSettings.linearity = 0
                        videoSettings.skip = 0
                        videoSettings.delivery = null
                        videoSettings.skipmin = 0
                        videoSettings.skipafter = 0
                        videoSettings.minbitrate = 0
                        videoSettings.maxbitrate = 0
                        videoSettings.pos = 7
                        videoSettings.playbackmethod = null
                        videoSettings.api = sizeTypeByteArray
                        videoSettings.companionad = null
                        videoSettings.companiontype = null
                        // The ext map marks the video as not rewarded.
                        videoSettings.ext = mutableMapOf("is_rewarded" to 0.toByte())

                        appodealAd.video = videoSettings

                        request.verifications = arrayOf(Verification(320, 480))

                        // Without a placement, request.tag keeps whatever NimbusRequest gave it.
                        advertController.placement?.let { request.tag = it }

                        val adManager = advertController.adManager
                        val nimbusListener = advertController.nimbusListener
                        // The load coroutine receives the request, the controller's ad manager and
                        // listener, and this activity.
                        com.bumptech.glide.d_2.L0(
                            AdScope.scope,
                            Dispatchers.Main,
                            0,
                            LoadAdCoroutine(request, adManager, this, nimbusListener, 5, null),
                            2,
                        )
                    }
                }
            }
        }

        // Collected in this.scope, so forwarding stops when onDestroy cancels that scope.
        advertController
            .eventFlow
            .onEach { WidgetCallbackAdapter(viewModel, 1).invoke(it, null) }
            .launchIn(this.scope)

        val analyticsHolder = viewModel.analytics
        // Posted on every creation, whether or not a request was built above.
        val event = AnalyticsEvent("nimbus_request", 4)
        event.put("extra", "interstitial")
        analyticsHolder.analytics.postEvent(event, false)

        this.advertController = advertController

        // Android 14 and later take per-direction overrides; older versions use the deprecated
        // call. Zero resources mean no animation.
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both scopes are cancelled before the controller is disposed, and the field is cleared.
        viewModel.scope.coroutineContext.cancel()
        scope.coroutineContext.cancel()
        mq.a_2.e()
        advertController?.dispose()
        advertController = null
    }

    /**
     * Repeated before super.onPause so leaving the screen is also unanimated.
     */
    override fun onPause() {
        if (SDK_INT >= UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }

        super.onPause()
    }

    companion object {
        /** Screen type read back when the extra is missing. */
        const val DEFAULT_VALUE = -1
    }
}

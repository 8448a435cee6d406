/*
 * Picks which banner, if any, to show above the keyboard toolbar, and keeps it attached or
 * detached as lifecycle, visibility and connectivity change. refreshOverlay is the one decision
 * point: onResume, onRestart, setVisible and each network-change emission all go through it. It
 * writes the chosen banner into currentAdBannerView, which removeOverlay later reads. onStart
 * registers with the task stack and starts the network collector in scope, and onStop cancels
 * those collectors and detaches the banner. The status collector for the chosen banner lives in
 * refreshJob and is cancelled before each replacement.
 */
package ads.overlay

import app.admob.AdmobAdView
import android.animation.ValueAnimator
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.animation.AnimationUpdateDispatcher
import banner.BannerAdController
import callbacks.AnimationEndAction
import callbacks.OverlayRemover
import com.qualeren.sdk.KeyboardContext
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.internal.orZero
import com.qualeren.sdk.ump.di.UmpModule
import com.qualeren.sdk.ump.internal.ConsentManager
import app.emojipicker.SdkComponents
import flows.FlowAdapter
import app.keyboard.components.DeferredAnimatorListener
import app.keyboard.components.Editor
import ime.EditorImpl as ImeEditor
import app.keyboard.components.TaskStack
import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.components.LifecycleListener
import app.keyboard.components.Navigator
import app.keyboard.components.ViewsHandler
import app.keyboard.components.VisibilityListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import logging.Logger
import app.network.NetworkMonitor
import app.network.NetworkObserver
import app.quicklinks.QuickLinksPlugin
import screens.OverlayScreen

class AdOverlayPresenter(
    val host: Editor,
    val navigator: ViewsHandler,
    val context: Context,
    val settings: Navigator,
    val networkObserver: NetworkObserver,
    val admobAdView: AdmobAdView,
    val quickTap: QuickLinksPlugin,
    val bannerComponent: BannerAdController,
) : LifecycleListener,
    VisibilityListener,
    OverlayRemover {
    /**
     * Both launchIn calls in this class run in this scope, so cancelling its children stops every
     * collector the presenter started.
     */
    val scope: CoroutineScope = androidx.work.h0_2.d()
    /**
     * Collector for the current banner's status; at most one runs, because it is cancelled before
     * reassignment and in removeOverlay.
     */
    var refreshJob: Job? = null
    /**
     * Result of the last refreshOverlay choice; null when offline, when ad-free in a messaging
     * app, or when no candidate qualifies.
     */
    var currentAdBannerView: BannerView? = null
    /**
     * removeOverlay destroys all three candidates, whichever one is showing.
     */
    val listOfBannerAds =
        listOf<BannerView>(
            admobAdView,
            quickTap,
            bannerComponent,
        )

    /**
     * Chooses a banner, then takes one of three paths: attach and track it; or, when an
     * OverlayScreen is on top, animate the existing overlay; or else remove everything.
     */
    fun refreshOverlay() {
        // Offline forces a null choice, which later lands in the OverlayScreen branch or in
        // removeOverlay.
        val hasInternet = (networkObserver as NetworkMonitor).hasInternet()
        val nextAdView: BannerView? =
            if (!hasInternet) {
                Logger.warn()
                null
            } else {
                val keyboardContext =
                    MochaSdk
                        .Search()
                        .updateEditorInfo((host as ImeEditor).service.currentInputEditorInfo)
                // A null config counts as AdMob not allowed.
                val admobConfig = admobAdView.config.admobConfig
                // AdMob is only considered in messaging apps once consent allows ads.
                val admobAllowed =
                    if (admobConfig != null &&
                        admobConfig.enabled &&
                        keyboardContext == KeyboardContext.MESSAGING
                    ) {
                        val consentManager =
                            (SdkComponents.umpComponent.umpProvider.get() as UmpModule).consentManager as ConsentManager
                        val canShowAd = consentManager.consentState.canRequestAds.value
                        Logger.warn()
                        canShowAd
                    } else {
                        false
                    }
                // A FAILED status takes that network out of the chain below, so a failed Nimbus
                // load falls back to AdMob, and a failed AdMob load falls back to quick links in
                // messaging apps.
                val admobFailed = admobAdView.status.value == AdStatus.FAILED
                val isMessaging =
                    MochaSdk
                        .Search()
                        .updateEditorInfo(host.service.currentInputEditorInfo) ==
                        KeyboardContext.MESSAGING
                val nimbusContext =
                    MochaSdk
                        .Search()
                        .updateEditorInfo(host.service.currentInputEditorInfo)
                val nimbusConfigured =
                    SdkComponents.adverts.advertsSdk
                        .get()
                        .nimbusAdAboveKbConfig
                        .enabled &&
                        nimbusContext == KeyboardContext.MESSAGING
                val nimbusFailed = bannerComponent.status.value == AdStatus.FAILED
                val isAdFree = SdkComponents.removeAdsComponent.b().isAdFree()
                // Priority: Nimbus banner, then AdMob, then quick links in messaging apps.
                when {
                    // Outside messaging apps every branch also yields null, since Nimbus and AdMob
                    // both require the MESSAGING context and quick links requires isMessaging.
                    isAdFree && isMessaging -> {
                        null
                    }

                    nimbusConfigured && !nimbusFailed -> {
                        bannerComponent
                    }

                    // Example: in a messaging app with consent denied, admobAllowed is false, so
                    // quickTap is returned.
                    !admobAllowed || admobFailed -> {
                        if (isMessaging) quickTap else null
                    }

                    else -> {
                        admobAdView
                    }
                }
            }
        Logger.debug()
        currentAdBannerView = nextAdView
        val navigatorState = settings as TaskStack
        // Attaching needs the F0 check on context to pass, the task stack to be inactive and a
        // banner to be chosen; a null choice never takes this path.
        val isNotFullScreen =
            com.bumptech.glide.d_2.F0(context) && !navigatorState.isActive && currentAdBannerView != null
        if (isNotFullScreen) {
            Logger.debug()
            val viewsHandler = navigator as KeyboardViewsHandler
            val existing = navigatorState.ime.viewAboveToolbar

            // This banner's view is already showing, so return before the collector and attachment
            // are rebuilt.
            if (existing != null && existing == currentAdBannerView?.getView()) {
                return
            }

            // reset runs only when the banner has no view yet; the parent check below reads the
            // view again afterwards.
            if (currentAdBannerView?.getView() == null) {
                currentAdBannerView?.reset()
            }
            // The view is attached only when it has no parent; a null view also passes this check,
            // but the let below then does nothing.
            val isOrphaned = currentAdBannerView?.getView()?.parent == null
            if (isOrphaned) {
                currentAdBannerView?.getView()?.let { overlay ->
                    viewsHandler.showViewAboveToolbar(overlay, true)
                }
            }

            // The previous banner's collector is dropped before the new banner is followed.
            refreshJob?.cancel(null)
            val statusFlow = currentAdBannerView?.getStatus()?.let { FlowAdapter(it, 1) }
            // Every status emission runs DestroyViewAction on this presenter.
            refreshJob =
                statusFlow
                    ?.onEach { DestroyViewAction(this, null).invokeSuspend(Unit) }
                    ?.launchIn(scope)
            currentAdBannerView?.pause()
        } else if (navigatorState.peek() is OverlayScreen) {
            // Runs when the animation ends, through DeferredAnimatorListener.
            val activationListener = AnimationEndAction(this, 27)
            val viewsHandler = navigator as KeyboardViewsHandler
            val h = navigatorState.ime
            h.viewAboveToolbar?.let {
                // The overlay is pinned at its current position with margins before its anchor 4
                // constraint is cleared, so it keeps its place when the constraint goes.
                val h10 = it.layoutParams as ConstraintLayout.LayoutParams
                h10.apply {
                    leftMargin = it.x.toInt()
                    topMargin = it.y.toInt()
                }
                // Raises the toolbar so it draws above the overlay.
                h.toolbarView.bringToFront()
                ConstraintSet()
                    .apply {
                        clone(h.inputView)
                        clear(it.id, 4)
                        applyTo(h.inputView)
                    }
                // Example: with a 250 px keyboard and a 50 px overlay, the value runs from 250 to
                // 300 over 300 ms.
                ValueAnimator
                    .ofInt(
                        orZero(h.keyboardView?.height),
                        orZero(h.keyboardView?.height) + orZero(h.viewAboveToolbar?.height),
                    ).apply {
                        duration = 300
                        // Each animated value reaches the views handler through
                        // AnimationUpdateDispatcher.
                        addUpdateListener(AnimationUpdateDispatcher(viewsHandler, 1))
                        addListener(DeferredAnimatorListener(activationListener, 0))
                        start()
                    }
            }
        } else {
            // Reached, for example, with a null choice and no OverlayScreen on top.
            removeOverlay()
        }
    }

    override fun onResume() {
        refreshOverlay()
    }

    override fun onPause() {
    }

    /**
     * The current banner is cleared before refreshOverlay chooses again.
     */
    override fun onRestart() {
        removeOverlay()
        refreshOverlay()
    }

    /**
     * onStop undoes both the listener registration and the network collection started here.
     */
    override fun onStart() {
        (settings as TaskStack).listeners.add(this)
        Logger.debug()

        FlowAdapter((networkObserver as NetworkMonitor).observeChanges().asFlow(), 2)
            .onEach {
                refreshOverlay()
            }.launchIn(scope)
    }

    /**
     * The flag is ignored; any visibility change triggers a full refresh.
     */
    override fun setVisible(visible: Boolean) {
        refreshOverlay()
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        // Cancelling the scope's children stops the network and status collectors. The scope
        // itself stays active, so a later onStart re-subscribes.
        scope.coroutineContext.cancelChildren()
        (settings as TaskStack).listeners.remove(this)
        removeOverlay()
    }

    /**
     * The view is removed only while attached, and every candidate is destroyed.
     * currentAdBannerView stays set until the next refresh.
     */
    override fun removeOverlay() {
        Logger.debug()
        val overlay = currentAdBannerView?.getView()
        if (overlay?.parent != null) {
            (navigator as KeyboardViewsHandler).removeViewAboveToolbar()
        }
        for (banner in listOfBannerAds) {
            banner.destroy()
        }
        refreshJob?.cancel(null)
    }

    override fun onDetach() {
    }
}

/*
 * Shows up to two native ads side by side in a horizontal row, coloured from the selected keyboard
 * theme. On attach it collects the loader's ads flow on a main-thread scope, replacing all shown
 * ads on each emission, then requests a load, registers listeners and applies the theme. On
 * detach, unbindAds stops that collection, destroys and removes the ad views, and unregisters the
 * listeners. Each ad is wrapped in a NativeAdItemView whose touch-down callback records the
 * touched ad in boundAdView. The lateinit dependencies are set only outside edit mode, so the
 * lifecycle methods check isInEditMode before using them.
 */
package app.ads2

import app.support.SdkHelpers.buildScreenShownEvent
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import app.proxy.admobPluginComponent
import com.google.android.gms.ads.nativead.NativeAd
import com.qualeren.sdk.internal.v_2
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.tracking.AnalyticsHolder
import app.ads.NativeAdLoader
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import inject.ContextHolder
import mq.a_2
import q1.RoundCornerOutlineProvider
import app.theme.KeyboardThemesRepository
import analytics.AnalyticsScreen
import app.messages.JalbedorNativeAdViewBinding

class NativeAdContainer @JvmOverloads constructor(
    context: Context
) : LinearLayout(context, null, 0) {

    /**
     * The Main dispatcher keeps flow emissions on the UI thread, where views can be changed.
     * unbindAds cancels only the children, so the scope stays usable on the next attach.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    lateinit var admobAdDataSource: NativeAdLoader
    lateinit var keyboardThemesRepo: KeyboardThemesRepository
    lateinit var admobAdViewFactory: AdImageLoader
    lateinit var admobAdViewThemer: AdContainer
    lateinit var analytics: AnalyticsHolder

    private val themeListener = AdAnalyticsTask(this, 0)
    private val adListener = AdAnalyticsTask(this, 1)

    /**
     * Holds the position and ad last touched down on, and is cleared on unbind.
     */
    var boundAdView: LastTouchedAd? = null

    /**
     * Built again from the repository's selected theme on every read, so callers always get the
     * current colours.
     */
    private val currentTheme: AdViewTheme
        get() = keyboardThemesRepo.selectedTheme.keyboardTheme.run {
            AdViewTheme(
                keyboardBackgroundColor,
                keyborderBgColor,
                noKeyborderTextColor
            )
        }

    /**
     * Recolours the container and the ads already shown without rebinding them. Only children
     * wrapped in NativeAdItemView are touched.
     */
    fun applyTheme() {
        setBackgroundColor(currentTheme.listBackgroundColor)
        children.filterIsInstance<NativeAdItemView>().forEach { node ->
            val theme = currentTheme
            val binding = JalbedorNativeAdViewBinding.bind(node.adView)
            binding.root.setBackgroundColor(theme.adBackgroundColor)
            binding.adHeadline.setTextColor(theme.adHeadlineColor)
        }
    }

    init {
        this.orientation = HORIZONTAL

        if (!isInEditMode) {
            val pluginComponent = admobPluginComponent
            // The holder's value is cast to NativeAdLoader, so any other type throws
            // ClassCastException while the view is being constructed.
            admobAdDataSource = (pluginComponent.contextHolder as ContextHolder).get() as NativeAdLoader
            keyboardThemesRepo = pluginComponent.themesRepo
            admobAdViewFactory = AdImageLoader(AdContainer())
            admobAdViewThemer = AdContainer()
            analytics = AnalyticsHolder(pluginComponent.analytics)
        }
    }

    // Shows at most the first two ads side by side.
    fun bindAds(data: List<NativeAd>) {
        // The width is read once, before inflating, and all the ad widths and margins below are
        // derived from it.
        val parentWidth = this.width

        val inflater = LayoutInflater.from(context)
        val children = data.take(2).mapIndexed { index, ad ->
            val adViewFactory = admobAdViewFactory
            val theme = currentTheme
            // Inflate the ad layout
            val binding = JalbedorNativeAdViewBinding.bind(
                inflater.inflate(R.layout.jalbedor_native_ad_view, this, false)
            )

            val headline = ad.headline
            binding.root.headlineView = binding.adHeadline
            binding.adHeadline.visibility = if (!headline.isNullOrEmpty()) VISIBLE else GONE
            binding.adHeadline.text = headline

            var icon: NativeAd.Image? = ad.icon
            val images: List<NativeAd.Image> = ad.images

            binding.root.iconView = binding.adIcon
            // Falls back to the first main image when the ad has no icon. The icon view is hidden
            // only when neither exists.
            if (icon == null) icon = images.firstOrNull()
            binding.adIcon.visibility = if (icon != null) VISIBLE else GONE
            // A drawable takes precedence over a URI. If the image has neither, the icon view
            // stays visible with nothing loaded into it.
            when {
                icon?.drawable != null -> {
                    adViewFactory.loadImage(binding.adIcon, AdDrawableLoader(icon))
                }
                icon?.uri != null -> {
                    adViewFactory.loadImage(binding.adIcon, AdUriImageLoader(icon))
                }
            }

            val cta = ad.callToAction
            binding.root.callToActionView = binding.adCta
            binding.adCta.visibility = if (cta?.isNotEmpty() == true) VISIBLE else GONE
            binding.adCta.text = cta?.uppercase()

            binding.root.run {
                clipToOutline = true
                outlineProvider = RoundCornerOutlineProvider(2)
            }

            binding.root.setBackgroundColor(theme.adBackgroundColor)
            binding.adHeadline.setTextColor(theme.adHeadlineColor)

            // Assign native ad object to the native ad view.
            binding.root.setNativeAd(ad)

            val spacing = v_2.f(3)
            val halfSpacing = (spacing / 2f).roundToInt()
            // Three spacings are reserved: the outer margin on each side plus two half-spacings
            // between the ads. For a width of 1000 and a spacing of 12, this gives (1000 - 36) / 2
            // = 482 per ad, and 12 + 482 + 6 + 6 + 482 + 12 = 1000.
            val adWidth = ((parentWidth * 1f) - (spacing * 3)) / 2

            binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                adWidth.roundToInt(),
                v_2.f(46)
            ).apply {
                // The outer edges get a full spacing and the inner edges get half each, so the gap
                // between the two ads is one spacing.
                this.leftMargin = if (index == 0) spacing else halfSpacing
                this.rightMargin = if (index == 1) spacing else halfSpacing
                this.topMargin = spacing
                this.bottomMargin = spacing
            }

            // lineCount is known only after layout, so the margins are adjusted then. A one-line
            // headline gets the larger spacing.
            binding.adHeadline.doOnLayout {
                val space = if (binding.adHeadline.lineCount == 1) v_2.f(4) else v_2.f(3)
                binding.adIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.marginStart = space
                }
                binding.adMetadata.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.marginStart = space
                }
                binding.adHeadline.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.marginEnd = space
                }
            }

            NativeAdItemView(context, null, 0).also { item ->
                item.onActionDown = {
                    boundAdView = LastTouchedAd(index, ad)
                }
                item.addView(binding.root)
            }
        }
        children.forEach {
            a_2.e()
            addView(it)
        }
        // The event carries the number of ads received, not the number shown: three ads report "3"
        // even though only two are added.
        val screenShown = buildScreenShownEvent(AnalyticsScreen.NATIVE_ADS, data.size.toString())
        analytics.analytics.postEvent(screenShown, false)
    }

    fun removeAds() {
        a_2.a()
        // toList copies the children first, so removing views does not disturb the iteration. Each
        // ad view is destroyed before it is removed.
        children.filterIsInstance<NativeAdItemView>().toList().forEach { item ->
            a_2.a()
            item.adView.destroy()
            removeView(item)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        a_2.a()
        if (!isInEditMode) {
            a_2.a()
            // Replace the shown ads whenever new ones arrive
            admobAdDataSource.adsFlow.onEach { ads ->
                removeAds()
                // Every emission clears the previous ads before binding the new ones, so batches
                // never accumulate.
                bindAds(ads)
            }.launchIn(scope)
            admobAdDataSource.loadAds2()
            admobAdDataSource.clickListeners.add(themeListener)
            keyboardThemesRepo.addUpdateListener(adListener)
            // Applied on attach so that a theme changed while the view was detached is picked up.
            applyTheme()
        }
    }

    override fun onDetachedFromWindow() {
        a_2.a()
        // The dependencies are never initialised in edit mode, so cleanup is skipped there.
        if (!isInEditMode) unbindAds()
        super.onDetachedFromWindow()
    }

    /**
     * Undoes what onAttachedToWindow set up: the collection, the ad views, both listeners and the
     * last-touched ad.
     */
    fun unbindAds() {
        a_2.a()
        // Cancels the scope's children, which stops the ads collection started on attach.
        scope.coroutineContext.cancelChildren()
        removeAds()
        keyboardThemesRepo.removeUpdateListener(adListener)
        boundAdView = null
        admobAdDataSource.clickListeners.remove(themeListener)
    }
}

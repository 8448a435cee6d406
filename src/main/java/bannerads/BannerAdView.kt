package bannerads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The AdMob banner the search widget shows above the keyboard. It loads one banner when it is
 * attached and tells [setAdFailedListener]'s listener when the load fails, so the widget can drop
 * the empty slot.
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val adView = AdView(context).also {
        it.setAdSize(AdSize.BANNER)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private var onAdFailed: (() -> Unit)? = null
    private var requested = false

    fun setAdFailedListener(listener: () -> Unit) {
        onAdFailed = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (requested) return
        requested = true
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                onAdFailed?.invoke()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    /** Releases the banner; the view shows nothing afterwards. */
    fun destroy() {
        onAdFailed = null
        adView.destroy()
    }
}

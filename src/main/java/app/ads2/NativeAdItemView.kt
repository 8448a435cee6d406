/*
 * Wraps one NativeAdView and reports each touch-down to a callback. The adView getter expects the
 * first child to be a NativeAdView.
 */
package app.ads2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.children
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdItemView(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onActionDown: () -> Unit = {}

    val adView: NativeAdView
        get() = children.first() as NativeAdView

    /**
     * Sees ACTION_DOWN before the children do. The callback fires, but interception is left to the
     * default.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) onActionDown()
        return super.onInterceptTouchEvent(ev)
    }
}

package adcleanup

import android.view.View
import bannerads.BannerAdView

/**
 * Releases the ads held by these views before the caller removes them: banners are destroyed.
 * Native ad containers release their ads themselves when they leave the window, which removing
 * them does.
 */
fun List<View>.destroyAdViews() {
    forEach { view ->
        if (view is BannerAdView) view.destroy()
    }
}

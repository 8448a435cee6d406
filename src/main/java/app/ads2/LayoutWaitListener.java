package app.ads2;

import android.view.ViewTreeObserver;

import java.util.List;

public final class LayoutWaitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdContainer view;
    public final List items;
    
    public LayoutWaitListener(NativeAdContainer view, List items) {
        this.view = view;
        this.items = items;
    }
    
    // Waits until the container has been measured before handing it the items.
    @java.lang.Override
    public final void onGlobalLayout() {
        NativeAdContainer view = this.view;
        // A width of 0 means the container has not been laid out yet, so the listener stays
        // registered. It is removed before bindAds, so the items are handed over only once.
        if (view.getWidth() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            view.bindAds(items);
        }
    }
}

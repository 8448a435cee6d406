/*
 * Adapts the quick-links list to the BannerView contract so it can sit wherever a banner view is
 * expected. reset builds a new FrameLayout holding a QuickLinksView at full width and wrap-content
 * height, and getView exposes it; getView returns null before reset and after destroy. status is a
 * read-only flow left at AdStatus.INIT, since no reference to the mutable flow behind it is kept.
 */
package app.quicklinks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.overlay.AdStatus;
import ads.overlay.BannerView;

import app.util.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QuickLinksPlugin implements BannerView {
    public final Context context;
    public FrameLayout layout;
    public final StateFlow status;

    public QuickLinksPlugin(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.status = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(AdStatus.INIT));
    }

    @Override
    public final void destroy() {
        // Removing the children first detaches the QuickLinksView, whose onDetachedFromWindow
        // cancels its jobs and listener.
        ViewGroup viewGroup = this.layout;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        this.layout = null;
    }

    @Override
    public final StateFlow getStatus() {
        return this.status;
    }

    @Override
    public final View getView() {
        return this.layout;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void reset() {
        // Each call builds a fresh QuickLinksView, so its repository refresh and screen-shown
        // event run again.
        FrameLayout frameLayout = new FrameLayout(this.context);
        Context context2 = frameLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        frameLayout.addView(new QuickLinksView(context2), new FrameLayout.LayoutParams(-1, -2));
        this.layout = frameLayout;
    }

    @Override
    public final String toString() {
        return QuickLinksPlugin.class.getSimpleName() + "[" + hashCode() + "]";
    }
}

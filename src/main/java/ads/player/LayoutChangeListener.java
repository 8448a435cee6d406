package ads.player;

import android.view.View;
import android.view.ViewGroup;
import app.nimbus.ads.NimbusAdView;
import app.util.Intrinsics;
import android.view.Surface;

/**
 * One listener class serves two targets, chosen by kind: 0 for an AdVideoPlayer, any other value
 * for a NimbusAdView.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                AdVideoPlayer adVideoPlayer = (AdVideoPlayer) this.target;
                Intrinsics.checkParameterNotNull(adVideoPlayer, "this$0");
                Surface surface = adVideoPlayer.surface;
                if (surface != null) {
                    // Reattaches the existing surface after each layout change. Before a surface
                    // exists there is nothing to do.
                    adVideoPlayer.attachSurface(surface);
                    return;
                }
                return;
            default:
                NimbusAdView adView = (NimbusAdView) this.target;
                Intrinsics.checkParameterNotNull(adView, "this$0");
                ViewGroup viewGroup = view instanceof MiviLorView ? (MiviLorView) view : null;
                // The ad counts as loaded once a MiviLorView has at least one child. Any other
                // view, or an empty hub, leaves isLoaded unchanged.
                if (viewGroup != null && viewGroup.getChildCount() != 0) {
                    adView.isLoaded.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}

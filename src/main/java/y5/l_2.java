package y5;

import android.view.View;

import kotlin.Lazy;

/**
 * Minimal type for bringintoview.DispatchTask (kind 2): it stands for the ad SDK's Open Measurement
 * session loader: d is the lazily built session configuration, b the ad controller whose i()
 * answers the ad's view (null once it is gone).
 */
public final class l_2 {
    public final ViewSource b;
    public final Lazy<?> d;

    public l_2(ViewSource controller, Lazy<?> configuration) {
        this.b = controller;
        this.d = configuration;
    }

    /** The part of the ad controller the loader reads: the view the ad is shown in. */
    public interface ViewSource {
        View i();
    }
}

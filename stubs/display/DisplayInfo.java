package display;

import android.view.WindowManager;

/** Stand-in for the Open Measurement SDK's display metrics: the window manager and density set at activation. */
public final class DisplayInfo {
    public static WindowManager windowManager;
    public static float density = 1f;

    private DisplayInfo() {
    }
}

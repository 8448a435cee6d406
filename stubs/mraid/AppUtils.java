package mraid;

import ads.player.MraidHost;
import com.adsbynimbus.render.mraid.Host;

/** Stand-in for the Nimbus MRAID controller helpers used by the ad views' click handlers. */
public final class AppUtils {
    private AppUtils() {}

    /** Moves an ad shown in its default state to "expanded", as the creative's expand call does. */
    public static void expand(MraidHost controller) {
        Host host = controller.getHost();
        if ("default".equals(host.State)) {
            host.State = "expanded";
        }
    }
}

package ads.player;

import com.adsbynimbus.render.mraid.Host;

/** An MRAID ad's controller as seen by its layout listeners: it owns the state told to the ad script. */
public interface MraidHost {
    Host getHost();
}

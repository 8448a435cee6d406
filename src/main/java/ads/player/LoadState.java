package ads.player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A renderer that installs itself: registerPlayer puts it in providers under the ad type it
 * renders (for example "video"), where the ad display code looks it up.
 */
public interface LoadState {
    /** The installed renderers by ad type. */
    Map<String, Object> providers = new ConcurrentHashMap<>();

    void registerPlayer();
}

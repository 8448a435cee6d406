package tj;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player library's
 * IFramePlayerOptions: a holds the player variables injected into the page (toString gives them as
 * JSON), b is the default set.
 */
public final class b_2 {
    public static final b_2 b = defaults();

    public final JSONObject a;

    public b_2(JSONObject playerVars) {
        this.a = playerVars;
    }

    private static b_2 defaults() {
        JSONObject vars = new JSONObject();
        try {
            vars.put("autoplay", 0);
            vars.put("mute", 0);
            vars.put("controls", 0);
            vars.put("enablejsapi", 1);
            vars.put("fs", 0);
            vars.put("origin", "https://www.youtube.com");
            vars.put("rel", 0);
            vars.put("iv_load_policy", 3);
            vars.put("cc_load_policy", 0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new b_2(vars);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}

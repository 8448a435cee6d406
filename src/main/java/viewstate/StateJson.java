package viewstate;

import org.json.JSONException;
import org.json.JSONObject;

/** A view state entry for the measurement snapshot: its position and size. */
public final class StateJson {
    private StateJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which ints never are
        }
        return state;
    }
}

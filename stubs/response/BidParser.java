package response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Nimbus SDK's bid response parser: reads the JSON body of a successful bid
 * request into a Bid. Tracker arrays are stored in the bid's ext map as String[].
 */
public final class BidParser {

    public static Bid parse(BidParser parser, String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        Bid bid = new Bid();
        bid.id = json.optString("auction_id", json.optString("id", ""));
        bid.type = json.optString("type", "static");
        bid.markup = json.optString("markup", json.optString("adm", ""));
        bid.position = json.optString("position", "");
        bid.creativeId = json.optString("crid", null);
        bid.width = json.optInt("width", 0);
        bid.height = json.optInt("height", 0);
        bid.video = "video".equals(bid.type) ? 1 : 0;
        bid.measurement = json.optInt("is_measured", 0);
        bid.network = json.optString("network", "");
        bid.contentType = json.optString("content_type", bid.type);
        JSONObject trackers = json.optJSONObject("trackers");
        if (trackers != null) {
            putStrings(bid, trackers.optJSONArray("impression_trackers"), "impression_trackers");
            putStrings(bid, trackers.optJSONArray("click_trackers"), "click_trackers");
        }
        return bid;
    }

    private static void putStrings(Bid bid, JSONArray array, String key) {
        if (array == null) {
            return;
        }
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optString(i);
        }
        bid.ext.put(key, values);
    }
}

package app.nordarel;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Converts the items table's list column (the YouTube thumbnail urls) to and from the JSON array
 * text it is stored as.
 */
public final class MiviLorItemAdapter {

    /** The list as a JSON array; null stays null. */
    public String fromList(List<String> values) {
        if (values == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array.toString();
    }

    /** The stored JSON array as a list; null, empty or unreadable text gives an empty list. */
    public List<String> toList(String stored) {
        if (stored == null || stored.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            JSONArray array = new JSONArray(stored);
            List<String> values = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                values.add(array.isNull(i) ? null : array.getString(i));
            }
            return values;
        } catch (JSONException e) {
            return Collections.emptyList();
        }
    }
}

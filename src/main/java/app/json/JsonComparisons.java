package app.json;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deep equality of JSON payloads: two objects are equal when they have the same keys with equal
 * values, arrays when they hold equal values in the same order. Two nulls are equal.
 */
public final class JsonComparisons {
    private JsonComparisons() {
    }

    public static boolean areEqual(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !valuesEqual(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean areEqual(JSONArray a, JSONArray b) {
        if (a.length() != b.length()) {
            return false;
        }
        for (int i = 0; i < a.length(); i++) {
            if (!valuesEqual(a.opt(i), b.opt(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean valuesEqual(Object x, Object y) {
        if (x instanceof JSONObject && y instanceof JSONObject) {
            return areEqual((JSONObject) x, (JSONObject) y);
        }
        if (x instanceof JSONArray && y instanceof JSONArray) {
            return areEqual((JSONArray) x, (JSONArray) y);
        }
        if (x instanceof Number && y instanceof Number) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return x == null ? y == null : x.equals(y);
    }
}

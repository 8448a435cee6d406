package me;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Gson's JsonElement, under the name the code calls: m getAsJsonObject, l getAsJsonArray, q
 * getAsString, o getAsLong.
 */
public class p_2 {
    public final JsonElement element;

    public p_2(JsonElement element) {
        this.element = element;
    }

    /** Wraps a Gson element in the matching short-name type; null stays null. */
    public static p_2 of(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonObject()) {
            return new s_2(element.getAsJsonObject());
        }
        if (element.isJsonPrimitive()) {
            return new u_2(element.getAsJsonPrimitive());
        }
        return new p_2(element);
    }

    public final s_2 m() {
        if (this instanceof s_2) {
            return (s_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + element);
    }

    public final Array l() {
        return new Array(element.getAsJsonArray());
    }

    public final String q() {
        return element.getAsString();
    }

    public final long o() {
        return element.getAsLong();
    }

    @Override
    public final String toString() {
        return element.toString();
    }

    /** Gson's JsonArray; b holds its elements. */
    public static final class Array {
        public final ArrayList<p_2> b;

        public Array(JsonArray array) {
            this.b = new ArrayList<>(array.size());
            for (JsonElement item : array) {
                b.add(of(item));
            }
        }
    }
}

package me;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gson's JsonObject, under the name the code calls; b holds its members and w is get. */
public final class s_2 extends p_2 {
    public final LinkedHashMap<String, p_2> b = new LinkedHashMap<>();

    public s_2(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            b.put(entry.getKey(), of(entry.getValue()));
        }
    }

    public final p_2 w(String memberName) {
        return b.get(memberName);
    }
}

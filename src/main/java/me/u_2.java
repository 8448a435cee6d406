package me;

import com.google.gson.JsonPrimitive;

/** Gson's JsonPrimitive, under the name the code calls. */
public final class u_2 extends p_2 {
    public u_2(JsonPrimitive primitive) {
        super(primitive);
    }
}

package me;

import com.google.gson.JsonParseException;

/** Gson's JsonIOException (final in Gson, so a JsonParseException here), under the name the code calls. */
public final class q_2 extends JsonParseException {
    public q_2(String message) {
        super(message);
    }
}

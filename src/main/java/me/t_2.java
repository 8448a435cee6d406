package me;

import com.google.gson.JsonParseException;

/** Gson's JsonParseException, under the name the code calls. */
public class t_2 extends JsonParseException {
    public t_2(String message) {
        super(message);
    }

    public t_2(String message, Throwable cause) {
        super(message, cause);
    }
}

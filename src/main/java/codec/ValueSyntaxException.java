package codec;

import com.google.gson.JsonParseException;

/** Gson's JsonSyntaxException role under the name the code calls: the input text is malformed. */
public class ValueSyntaxException extends JsonParseException {
    public ValueSyntaxException(String msg) {
        super(msg);
    }

    public ValueSyntaxException(String msg, Throwable cause) {
        super(msg, cause);
    }
}

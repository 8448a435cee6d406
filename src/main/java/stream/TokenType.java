package stream;

/** Gson's JsonToken under the name the code calls: the kind of the next token in a stream. */
public enum TokenType {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL,
    END_DOCUMENT;

    static TokenType of(com.google.gson.stream.JsonToken token) {
        return valueOf(token.name());
    }
}

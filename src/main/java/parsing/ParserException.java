package parsing;

import java.io.IOException;

/** Thrown when media data cannot be parsed because it is malformed. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}

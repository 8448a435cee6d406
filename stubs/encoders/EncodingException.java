package encoders;

import java.io.IOException;

/** Stand-in for Firebase encoders' EncodingException: a value could not be encoded. */
public final class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }
}

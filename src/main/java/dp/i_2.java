package dp;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's SerializationException, under the name the code calls. */
public class i_2 extends SerializationException {
    /** kind tells the merged exception classes apart; the message is all the library keeps. */
    public i_2(String message, int kind) {
        super(message);
    }
}

package encoders;

import java.io.IOException;

/** Stand-in for Firebase encoders' Encoder: writes a value to an encoding context. */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}

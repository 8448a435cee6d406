package encoding;

import java.io.OutputStream;
import java.util.Map;

import encoders.ObjectEncoder;

/**
 * Stand-in for Firebase encoders' stream encoding context: the stream values are written to, the
 * object and value encoders by class, and the encoder used for classes without one.
 */
public final class StreamEncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public StreamEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}

package source;

import java.io.Closeable;
import java.io.IOException;

/** A source of bytes read in full into a caller's array; closed by the reader when done. */
public interface ByteSource extends Closeable {
    /** Reads exactly length bytes into target from offset, or throws. */
    void read(byte[] target, int offset, int length) throws IOException;

    @Override
    void close() throws IOException;
}

package source;

import java.io.IOException;

/** Receives length bytes from a ByteSource (for example, one chunk of a download). */
public interface ByteSink {
    void readFrom(int length, ByteSource source) throws IOException;
}

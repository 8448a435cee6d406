package media;

import java.io.IOException;

/**
 * A media player library's extractor input: a byte stream with a read position and a separate
 * peek position that can move ahead of it and be reset back to it.
 */
public interface AdResult {
    long getPosition();

    long getPeekPosition();

    /** The stream length, or -1 when unknown. */
    long getLength();

    /** Peeks up to length bytes into target at offset; returns the count, or -1 at the end. */
    int peek(int offset, byte[] target, int length) throws IOException;

    /** Peeks exactly length bytes into target at offset. */
    void peekFully(int offset, byte[] target, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}

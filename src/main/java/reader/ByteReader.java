package reader;

import java.io.IOException;

/** Reads an image header byte by byte from a stream (as Glide's header parser does). */
public interface ByteReader {
    /** Two bytes, high byte first. */
    int readShortBigEndian() throws IOException;

    /** One byte, 0 to 255. */
    short readByte() throws IOException;

    /** Reads up to length bytes into buffer and returns how many were read. */
    int readFully(int length, byte[] buffer) throws IOException;

    /** Skips up to count bytes and returns how many were skipped. */
    long skip(long count) throws IOException;
}

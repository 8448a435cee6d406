package ca;

import java.io.IOException;

/** The extractor input stream a timestamp seeker scans, under the name the code calls. */
public interface m_2 {
    long getPosition();

    /** The total length of the input, or -1 when unknown. */
    long h();

    /** Peeks length bytes into target at offset without advancing the read position. */
    void b(int offset, byte[] target, int length) throws IOException;
}

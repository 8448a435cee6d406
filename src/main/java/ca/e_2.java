package ca;

import java.io.IOException;

/** The binary-search seeker's timestamp seeker, under the name the code calls. */
public interface e_2 {
    d_2 a(m_2 input, long targetTimestamp) throws IOException;

    void c();
}

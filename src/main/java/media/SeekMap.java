package media;

import java.io.IOException;

/**
 * A media player library's binary-search timestamp seeker role: finds where a target time lies
 * relative to the frames near the input's current position; reset() is called when a seek ends.
 */
public interface SeekMap {
    SeekPoint getSeekPoint(AdResult input, long timeUs) throws IOException;

    void reset();
}

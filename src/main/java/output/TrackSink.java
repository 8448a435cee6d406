package output;

import format.StreamFormat;
import timing.ParsableBytes;

/** Receives the format and samples of one track. */
public interface TrackSink {
    void format(StreamFormat format);

    /** Consumes length bytes of sample data from data. */
    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}

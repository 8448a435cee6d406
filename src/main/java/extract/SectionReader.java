package extract;

import output.OutputSink;
import timing.ParsableBytes;
import timing.TimestampAdjuster;

/** Reads the payload of the sections of one stream (for example, SCTE-35 splice info). */
public interface SectionReader {
    void init(TimestampAdjuster adjuster, OutputSink sink, TrackIds trackIds);

    void consume(ParsableBytes data);
}

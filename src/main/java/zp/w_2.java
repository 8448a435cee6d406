package zp;

import okio.Okio;
import okio.Sink;

/** Okio's RealBufferedSink, the buffer over a sink, under the name the code calls. */
public final class w_2 extends j_2 {
    public w_2(Sink sink) {
        super(Okio.buffer(sink));
    }
}

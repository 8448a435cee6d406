package zp;

import okio.ForwardingSink;
import okio.GzipSink;

/** Okio's GzipSink (final in Okio, so forwarded to), under the name the code calls. */
public final class p_2 extends ForwardingSink {
    public p_2(j_2 sink) {
        super(new GzipSink(sink.a));
    }
}

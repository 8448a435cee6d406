package app.http2;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import app.push.SpanEventMapper;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

/**
 * The parts of an HTTP/2 connection that cancelling a pushed stream touches: the push observer,
 * the frame writer and the ids of pushed requests still pending.
 */
public final class Http2Connection {
    public final SpanEventMapper pushObserver;
    public final Writer writer;
    public final Set<Integer> pushRequests = new LinkedHashSet<>();

    public Http2Connection(Http2Writer writer, SpanEventMapper pushObserver) {
        this.writer = new Writer(writer);
        this.pushObserver = pushObserver;
    }

    /** The connection's frame writer. */
    public static final class Writer {
        private final Http2Writer delegate;

        public Writer(Http2Writer delegate) {
            this.delegate = delegate;
        }

        /** Writes a RST_STREAM frame for streamId with errorCode. */
        public void resetStream(int streamId, ErrorCode errorCode) throws IOException {
            delegate.rstStream(streamId, errorCode);
        }
    }
}

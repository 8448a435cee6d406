package app.push;

import okhttp3.internal.http2.PushObserver;

/** An HTTP/2 server-push observer: it decides which pushed streams are accepted. */
public interface SpanEventMapper extends PushObserver {
}

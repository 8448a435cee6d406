// Stand-in for ExoPlayer's DataSpec (com.google.android.exoplayer2.upstream.DataSpec, 2.15),
// which no registry here serves: which bytes of which URI to read. Constructor arguments follow
// ExoPlayer's full constructor.
package upstream;

import android.net.Uri;

import java.util.Map;

public final class DataSpec {
    public static final int HTTP_METHOD_GET = 1;

    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    /** The first byte to read. */
    public final long position;
    /** How many bytes to read; -1 reads to the end. */
    public final long length;
    /** The cache key; null uses the URI. */
    public final String key;
    public final int flags;
    public final Object customData;

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody,
            Map<String, String> httpRequestHeaders, long position, long length, String key, int flags,
            Object customData) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.customData = customData;
    }

    /** The key the bytes are cached under. */
    public String cacheKey() {
        return key != null ? key : uri.toString();
    }
}

/*
 * Static one-call wrappers over platform APIs: a UTC time zone, a MediaCodec crypto pattern built
 * with both counts zero, a priority queue ordered by a caller's comparator, and a channel seek
 * that passes on the channel's IOException.
 */
package app.nimbus;

import android.icu.util.TimeZone;
import android.media.MediaCodec;

import java.io.IOException;
import java.nio.channels.SeekableByteChannel;
import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class MediaUtils {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue<>(comparator);
    }

    public static void seekChannel(SeekableByteChannel channel, long position) throws IOException {
        channel.position(position);
    }
}

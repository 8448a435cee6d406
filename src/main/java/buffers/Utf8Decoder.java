package buffers;

import java.nio.charset.StandardCharsets;

import media.ByteSlice;

/** Decodes a byte slice as UTF-8 text. */
public final class Utf8Decoder {
    private Utf8Decoder() {
    }

    public static String decode(ByteSlice slice) {
        return new String(slice.data, slice.start, slice.end - slice.start, StandardCharsets.UTF_8);
    }
}

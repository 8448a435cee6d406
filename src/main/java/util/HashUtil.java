package util;

import com.bumptech.glide.util.Util;

/** Hash helpers for cache keys, combining like Glide's Util. */
public final class HashUtil {
    /** Hex digits for turning hashes into strings (as Glide's Util keeps them). */
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private HashUtil() {
    }

    /** Combines an int with an object's hash (31-based, the object's hash first). */
    public static int hash(int value, Object object) {
        return Util.hashCode(object, value);
    }
}

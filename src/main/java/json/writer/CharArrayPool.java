/*
 * Process-wide pool of char arrays. borrow takes the last pooled array under the instance lock and
 * subtracts its length from the shared size counter. When the pool is empty it allocates a new
 * 128-char array instead. maxSize is read once from a system property when the class loads.
 */
package json.writer;

import kotlin.text.StringsKt;

public final class CharArrayPool {
    /**
     * Running total of pooled array lengths; borrow lowers it only while holding the lock.
     */
    public static int size;

    public static final CharArrayPool INSTANCE = new CharArrayPool();

    public static final ol.m_2 pool = new ol.m_2();

    public static final int maxSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = StringsKt.toIntOrNull(property);
        } catch (Throwable e) {
            result = com.bumptech.glide.d_2.U(e);
        }

        // A failed lookup falls back to the default pool size
        Integer parsed = (Integer) (result instanceof kotlin.Result.Failure ? null : result);
        // A missing, unparseable or failing property yields null here, giving a limit of 1048576
        // chars.
        maxSize = parsed != null ? parsed.intValue() : 1048576;
    }

    public final char[] borrow() {
        char[] array;
        synchronized (this) {
            array = (char[]) (pool.isEmpty() ? null : pool.removeLast());
            if (array != null) {
                size -= array.length;
            }
        }

        return array == null ? new char[128] : array;
    }
}

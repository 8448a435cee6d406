package pb;

/** ExoPlayer's Util (the parts the code uses), under the name the code calls. */
public final class c0_2 {
    /** EMPTY_BYTE_ARRAY */
    public static final byte[] f = new byte[0];

    private c0_2() {
    }

    /** areEqual: both null, or equal. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

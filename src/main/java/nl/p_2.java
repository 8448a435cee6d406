package nl;

/** Kotlin's ULong (an unsigned 64-bit value), under the name the code calls. */
public final class p_2 {
    private final long data;

    public p_2(long data) {
        this.data = data;
    }

    /** The raw 64-bit value (what ULong unboxes to). */
    public long getData() {
        return data;
    }

    /** ULong.hashCode of a raw value. */
    public static int a(long value) {
        return Long.hashCode(value);
    }

    /** ULong.toString of a raw value: the unsigned decimal text. */
    public static String b(long value) {
        return Long.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).data == data;
    }

    @Override
    public int hashCode() {
        return a(data);
    }

    @Override
    public String toString() {
        return b(data);
    }
}

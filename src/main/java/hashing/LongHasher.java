package hashing;

/** The hash of a 64-bit value, as Long.hashCode computes it (high and low halves XORed). */
public final class LongHasher {
    private LongHasher() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}

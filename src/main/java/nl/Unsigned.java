package nl;

/** Unsigned text of a 64-bit value (Kotlin's ULong.toString), e.g. -1 prints 18446744073709551615. */
public final class Unsigned {
    private Unsigned() {
    }

    public static String toUnsignedString(long value) {
        return Long.toUnsignedString(value);
    }
}

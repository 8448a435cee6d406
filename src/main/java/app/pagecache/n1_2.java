package app.pagecache;

/** The ordinal of an enum constant stored as an int (ordinal + 1), as R8's enum unboxing keeps it. */
public final class n1_2 {

    private n1_2() {
    }

    public static int f(int unboxedValue) {
        return unboxedValue - 1;
    }
}

package ca;

/** The binary-search seeker's timestamp search result, under the name the code calls. */
public final class d_2 {
    /** No timestamp was found in the scanned range. */
    public static final d_2 d = new d_2(-3, -9223372036854775807L, -1L);

    /** -1 target is before the range, -2 after it, 0 found, -3 nothing found. */
    public final int a;
    public final long b;
    public final long c;

    public d_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}

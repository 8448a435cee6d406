package nl;

/** Kotlin's Unit, under the name the code calls; a is the single value. */
public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

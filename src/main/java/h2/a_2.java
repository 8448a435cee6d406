package h2;

/** Compose's Constraints bit layout, under the name the code calls. */
public final class a_2 {
    /** The bit where the min height starts, by focus: 2 plus the width bits of that focus. */
    public static final int[] b = {18, 20, 17, 15};

    private a_2() {
    }
}

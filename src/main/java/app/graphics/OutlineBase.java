package app.graphics;

/** The outline of a shape: a rectangle, a rounded rectangle or a generic path. */
public abstract class OutlineBase {
    /** Compares two packed int codes (such as compositing strategies). */
    public static boolean codesEqual(int a, int b) {
        return a == b;
    }
}

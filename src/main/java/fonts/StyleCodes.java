/*
 * Integer style codes; matches compares them by plain equality.
 */
package fonts;

/** Font style codes: 0 normal, 1 italic. */
public final class StyleCodes {
    public static final int NORMAL = 0;
    public static final int ITALIC = 1;

    private StyleCodes() {
    }

    public static boolean matches(int style, int code) {
        return style == code;
    }
}

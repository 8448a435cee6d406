package text;

/** String concatenation as the code calls it. */
public final class Concat {

    private Concat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}

package text;

/** Starts building a query text with its fixed head. */
public final class StringBuilderExtensions {

    private StringBuilderExtensions() {
    }

    public static StringBuilder startQuery(String head) {
        return new StringBuilder(head);
    }
}

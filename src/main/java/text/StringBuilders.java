package text;

/** StringBuilder helpers: builderOf starts a builder with the given parts appended in order. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}

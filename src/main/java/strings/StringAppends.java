package strings;

/** Appends several strings to a builder in order, as chained append calls do. */
public final class StringAppends {
    private StringAppends() {
    }

    /** Appends each part to builder and returns builder. */
    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends each part to builder and returns builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        return appendParts(builder, parts);
    }
}

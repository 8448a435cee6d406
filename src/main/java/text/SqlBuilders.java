package text;

/**
 * String building helpers: SQL statements started from a prefix, and data-class toString texts
 * finished with a last value and a closing suffix. The type also serves as a constructor marker.
 */
public final class SqlBuilders {
    private SqlBuilders() {
    }

    /** A builder holding start. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding start. */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding start. */
    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding start. */
    public static StringBuilder startWith(String start) {
        return new StringBuilder(start);
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String appendStringField(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String appendIntField(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String build(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String concat(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value and suffix to sb and returns its text. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Appends value and the closing character to sb and returns its text. */
    public static String append(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix followed by value. */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** The parts one after another. */
    public static String concatenate(String... parts) {
        return join(parts);
    }

    /** The parts one after another. */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}

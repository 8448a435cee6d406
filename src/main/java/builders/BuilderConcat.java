package builders;

/**
 * String building helper left by the compiler's string concatenation: appends the parts to the
 * builder and returns the text.
 */
public final class BuilderConcat {
    private BuilderConcat() {
    }

    public static String appendAndBuild(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }
}

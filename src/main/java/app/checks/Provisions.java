package app.checks;

/** Checks a DI provision's result: a binding must not yield null. */
public final class Provisions {
    private Provisions() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}

package app.checks;

/** String joining for file names: join(suffix, prefix) gives prefix + suffix. */
public final class Checks {

    private Checks() {
    }

    public static String join(String suffix, String prefix) {
        return prefix + suffix;
    }
}

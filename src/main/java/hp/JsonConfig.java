package hp;

/** The JSON format in use; settings holds its options (e.g. the pretty-print indent). */
public final class JsonConfig {
    public final Settings settings;

    public JsonConfig(Settings settings) {
        this.settings = settings;
    }

    /** The format's options that the writers read. */
    public static final class Settings {
        public final boolean prettyPrint;
        public final String prettyPrintIndent;

        public Settings(boolean prettyPrint, String prettyPrintIndent) {
            this.prettyPrint = prettyPrint;
            this.prettyPrintIndent = prettyPrintIndent;
        }
    }
}

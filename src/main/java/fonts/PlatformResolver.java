package fonts;

/** Resolves typefaces through the platform; config.mode 0 keeps exact weights (Typeface.create). */
public class PlatformResolver {
    public final Config config;

    public PlatformResolver(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final int mode;

        public Config(int mode) {
            this.mode = mode;
        }
    }
}

package fonts;

/** Resolves typeface requests with the font loader and the platform resolver. */
public class FontResolver {
    public final FontLoader loader;
    public final PlatformResolver platformResolver;

    public FontResolver(FontLoader loader, PlatformResolver platformResolver) {
        this.loader = loader;
        this.platformResolver = platformResolver;
    }
}

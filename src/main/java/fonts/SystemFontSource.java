package fonts;

/** The platform's default font family. */
public final class SystemFontSource extends FontSource {
    public static final SystemFontSource INSTANCE = new SystemFontSource();
}

package app.theme2;

/** The colours of an installed theme, read from its row (ThemeEntity.toThemeData). */
public final class ThemeData extends SourceDimens {
    public ThemeData(int[] kb) {
        super(kb);
    }
}

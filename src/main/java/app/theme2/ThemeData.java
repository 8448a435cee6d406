package app.theme2;

/** The colours of an installed theme, read from its row (ThemeEntity.toThemeData). */
public final class ThemeData extends SourceDimens {
    /** The nineteen colour attribute names of a theme, kb1..kb19, in order; built on first use. */
    public static final nl.n_2 palette = new nl.n_2(() -> {
        java.util.List<String> names = new java.util.ArrayList<>(19);
        for (int i = 1; i <= 19; i++) {
            names.add("kb" + i);
        }
        return names;
    });

    public ThemeData(int[] kb) {
        super(kb);
    }
}

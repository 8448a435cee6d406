package themes;

import kotlin.Lazy;

import app.theme2.SourceDimens;
import app.theme2.ThemeData;

/** The nineteen colours of a bundled theme (kb1..kb19), as the preview builders read them. */
public class ThemeSource extends SourceDimens {
    /** The colour attribute names kb1..kb19, shared with installed themes. */
    public static final Lazy defaults = ThemeData.palette;

    public ThemeSource(int[] kb) {
        super(kb);
    }
}

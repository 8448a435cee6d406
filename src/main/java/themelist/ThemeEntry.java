package themelist;

import themes.BundledTheme;

/** One entry of the bundled theme list: an id and the theme. */
public final class ThemeEntry {
    public final String id;
    public final BundledTheme theme;

    public ThemeEntry(String id, BundledTheme theme) {
        this.id = id;
        this.theme = theme;
    }
}

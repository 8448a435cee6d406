package theme.ui;

import app.theme.ThemeBase;

/** A theme row of the in-keyboard themes grid (as opposed to a placeholder): the theme it shows. */
public interface ThemeView extends ThemeListItem {
    ThemeBase getThemeItem();
}

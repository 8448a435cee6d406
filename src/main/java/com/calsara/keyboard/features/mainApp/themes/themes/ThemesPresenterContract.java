package com.calsara.keyboard.features.mainApp.themes.themes;

/**
 * The themes grid's presenter as ThemesFragment calls it.
 */
public interface ThemesPresenterContract {
    /** A tap on the theme row (a ThemeItem) at position: downloads it, or opens the picker. */
    void onThemeClicked(ThemeListItem item, int position);

    /** The screen is shown again: item statuses follow the theme selected meanwhile. */
    void onResume();

    /** The picker was dismissed: taps may open it again. */
    void onPickerClosed();
}

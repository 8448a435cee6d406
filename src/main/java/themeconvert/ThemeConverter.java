package themeconvert;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;

import themes.ThemeSource;

/** Converts a theme read from KBThemes.json into its colours. */
public final class ThemeConverter {
    private ThemeConverter() {
    }

    public static ThemeSource toThemeSource(KeyboardConfigTheme theme) {
        return new ThemeSource(theme.colors());
    }
}

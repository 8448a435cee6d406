/*
 * A grid header row that holds its title's string resource id.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemeHeaderItem implements ThemeListItem {
    public final int titleRes;

    public ThemeHeaderItem(int i) {
        this.titleRes = i;
    }
}

/*
 * A theme row: the theme it shows and its current status. ThemesDiffCallback compares these rows
 * by theme id and by status.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;


import app.theme.ThemeBase;

public final class ThemeItem extends o3.a_2 implements ThemeListItem {
    public ThemeBase theme;
    public ThemeStatus status;

    public final void setStatus(ThemeStatus themeStatus) {
        this.status = themeStatus;
        a(16);
    }
}

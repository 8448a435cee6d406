/*
 * Marker interface shared by the grid's theme, header and placeholder rows.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public interface ThemeListItem {
}

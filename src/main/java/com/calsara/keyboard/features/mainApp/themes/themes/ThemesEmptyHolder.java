/*
 * A class with no members and no behavior.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemesEmptyHolder {
}

/*
 * The three fixed theme statuses. Each is a single instance with default equality, so these
 * statuses compare by identity.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class ThemeStatusConstant extends ThemeStatus {
    public static final ThemeStatusConstant DOWNLOADABLE = new ThemeStatusConstant();
    public static final ThemeStatusConstant LOCKED = new ThemeStatusConstant();
    public static final ThemeStatusConstant INSTALLED = new ThemeStatusConstant();
}

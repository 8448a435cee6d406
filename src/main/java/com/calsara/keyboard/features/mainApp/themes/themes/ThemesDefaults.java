package com.calsara.keyboard.features.mainApp.themes.themes;

/**
 * One shared observer holder instance, created when the class loads.
 */
public abstract class ThemesDefaults {
    public static final ThemesObserverHolder defaultScheduler = new ThemesObserverHolder();
}

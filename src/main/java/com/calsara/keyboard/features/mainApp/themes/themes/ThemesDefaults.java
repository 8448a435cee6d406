package com.calsara.keyboard.features.mainApp.themes.themes;

import scheduler.DefaultScheduler;

/**
 * One shared scheduler instance, created when the class loads.
 */
public abstract class ThemesDefaults {
    public static final DefaultScheduler defaultScheduler = new DefaultScheduler(13);
}

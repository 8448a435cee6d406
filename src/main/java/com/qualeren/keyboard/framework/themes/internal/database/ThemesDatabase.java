package com.qualeren.keyboard.framework.themes.internal.database;

import android.content.Context;

/**
 * The installed themes (themes.db, table `themes`). Built by Room's databaseBuilder, which
 * finds ThemesDatabase_Impl.
 */
public abstract class ThemesDatabase extends o4.i0_2 {
    /** The application context the database was built with; set when Room opens it. */
    public Context context;

    public abstract ThemeDao themeDao();
}

package app.ui;

/** Which screen a wallpaper is set on; the ordinal picks the WallpaperManager call. */
public enum WallpaperTarget {
    Home,
    Lock,
    Both
}

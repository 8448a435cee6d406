package app.util;

/** Where the wallpaper list load stands: not started, running, or done. */
public enum WallpapersStatus {
    None,
    Loading,
    Loaded
}

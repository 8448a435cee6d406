package app.ui;

/** The set-wallpaper dialog WallpaperController reports progress and results to (WallpaperSetDialog). */
public interface WallpaperDialog {
}

package app.themes.wallpaper;

/** The wallpaper detail screen WallpaperPresenter renders into (WallpaperFragment). */
public interface WallpaperView {
}

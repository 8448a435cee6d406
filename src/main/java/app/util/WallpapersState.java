package app.util;

/** The screen the wallpaper list loader reports to (WallpapersFragment). */
public interface WallpapersState {
}

package android.app.wallpaper;

/**
 * Host part, not the app's: API 36's wallpaper description, which Robolectric 4.18.1's
 * ShadowWallpaperManager names in its method signatures. android-all of SDK 35 lacks it, so
 * WallpaperManager's first use failed while Robolectric read the shadow's methods. Nothing on
 * SDK 35 calls it.
 */
public final class WallpaperDescription {
}

package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its method
 * signatures, so on SDK 35 WallpaperManager fails to load without it. Tests only; never used.
 */
public final class WallpaperDescription {
}

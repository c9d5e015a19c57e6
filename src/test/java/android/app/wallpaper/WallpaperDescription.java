package android.app.wallpaper;

/** Test-only stand-in: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which SDK 35 lacks. */
public final class WallpaperDescription {
}

// Test-classpath shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (API 36) class in
// its method signatures, and android-all 35 lacks it, so WallpaperManager could not even be initialised under sdk=35
// (NoClassDefFoundError). The shadow never builds one on sdk 35; the type only has to resolve.
package android.app.wallpaper;

public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}

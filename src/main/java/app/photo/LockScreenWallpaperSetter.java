/*
 * This is a static helper only, and no instance can be made.
 */
package app.photo;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * The API-24 outline that sets the lock-screen wallpaper.
 */
public final class LockScreenWallpaperSetter {
    private LockScreenWallpaperSetter() {
    }

    public static Object apply(WallpaperManager manager, Bitmap bitmap) throws IOException {
        // A null crop hint uses the whole bitmap, and the new lock-screen wallpaper's id comes
        // back boxed.
        return manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}

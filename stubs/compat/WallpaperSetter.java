// Stands in for the compiled API-24 outline that sets the home-screen wallpaper.
package compat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class WallpaperSetter {
    private WallpaperSetter() {
    }

    public static Object apply(WallpaperManager manager, Bitmap bitmap) throws IOException {
        return manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}

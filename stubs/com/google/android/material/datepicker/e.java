// Stands in for the compiled API-24 outline (placed by the shrinker in this package) that sets the lock-screen wallpaper.
package com.google.android.material.datepicker;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class e {
    private e() {
    }

    public static Object a(WallpaperManager manager, Bitmap bitmap) throws IOException {
        return manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}

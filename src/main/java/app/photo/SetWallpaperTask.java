/*
 * Background job that decodes the image at a Uri and applies it through WallpaperManager. Below
 * API 24 it sets the bitmap unchanged. From API 24 it runs the bitmap through BitmapUtils.prepare,
 * and WallpaperTarget.ordinal of the type picks HomeScreenWallpaperSetter,
 * LockScreenWallpaperSetter or plain setBitmap. Any exception is logged, shown as a short toast on
 * the UI thread and returned as the result rather than thrown.
 */
package app.photo;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import imaging.BitmapUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import timber.log.Timber;

import wallpaper.WallpaperTarget;

public final class SetWallpaperTask implements Callable {
    public final PhotoViewActivity activity;
    public final int wallpaperType;
    public final Uri uri;

    public SetWallpaperTask(PhotoViewActivity activity, Uri uri, int wallpaperType) {
        this.activity = activity;
        this.uri = uri;
        this.wallpaperType = wallpaperType;
    }

    @Override
    public final Object call() {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Uri uri = this.uri;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        int type = this.wallpaperType;
        Object result;
        try {
            // MediaStore decodes the full image; a missing or unreadable Uri throws into the catch
            // below.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap);
                result = Unit.INSTANCE;
            } else {
                // Ordinals 0, 1 and 2 select a branch. Any other value throws
                // NoWhenBranchMatchedException, which the catch turns into a toast.
                int ordinal = WallpaperTarget.ordinal(type);
                if (ordinal == 0) {
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    result = HomeScreenWallpaperSetter.apply(wallpaperManager, BitmapUtils.prepare(activity, bitmap));
                } else if (ordinal == 1) {
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    result = LockScreenWallpaperSetter.apply(wallpaperManager, BitmapUtils.prepare(activity, bitmap));
                } else if (ordinal == 2) {
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    // setBitmap without flags applies to both the system and lock wallpapers from
                    // API 24.
                    wallpaperManager.setBitmap(BitmapUtils.prepare(activity, bitmap));
                    result = Unit.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
            // An exception without a message (such as NoWhenBranchMatchedException) is shown by its name.
            String localizedMessage = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
            // Because of the toString fallback, this check passes even when the exception has no
            // message.
            Intrinsics.checkNotNullExpressionValue(localizedMessage, "e.localizedMessage");
            // The toast is posted to the UI thread because call() may run on a background thread.
            activity.runOnUiThread(() -> Toast.makeText(activity, localizedMessage, Toast.LENGTH_SHORT).show());
            result = localizedMessage;
        }
        // The result is Unit, a helper's value or the error message, so callers cannot rely on its
        // type.
        return result;
    }
}

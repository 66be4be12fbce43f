/*
 * Runnable run on the photo screen after a save. It hides the progress display, broadcasts a media
 * scan request for the saved path, shows a long snackbar on the view pager that names the app
 * folder, and then shows an ad through BaseAdActivity with a PhotoSavedAction.
 */
package app.photo;

import android.content.Intent;
import android.net.Uri;

import base.BaseAdActivity;

import com.google.android.material.snackbar.Snackbar;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSavedNotifier implements Runnable {
    public final PhotoViewActivity activity;
    public final String path;

    public PhotoSavedNotifier(PhotoViewActivity photoViewActivity, String path) {
        this.activity = photoViewActivity;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String path = this.path;
        activity.dismissProgress();
        // Let the media scanner pick up the saved file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        // The viewPager view must be present in the activity's layout, because the snackbar
        // attaches to it.
        Snackbar.make(activity.findViewById(R.id.viewPager), "Photo saved in " + activity.getString(R.string.app_name) + " Folder", Snackbar.LENGTH_LONG).show();
        BaseAdActivity.showAd(activity, new PhotoSavedAction());
    }
}

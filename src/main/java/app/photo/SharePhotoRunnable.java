/*
 * Runnable that dismisses the progress dialog and opens a system chooser to send the file at path
 * as an image. The file is exposed through FileProvider under the authority packageName plus
 * ".fileprovider", which must match a provider declared by the app.
 */
package app.photo;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import java.io.File;

public final class SharePhotoRunnable implements Runnable {
    public final PhotoViewActivity activity;
    public final String path;

    public SharePhotoRunnable(PhotoViewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.dismissProgress();
        String authority = activity.getPackageName() + ".fileprovider";
        File file = new File(path);
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths; the progress has already been dismissed by then.
        Uri contentUri = FileProvider.getUriForFile(activity, authority, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The wildcard image type lets any app that accepts images appear in the chooser.
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_photo)));
    }
}

/*
 * Click handler for the first wallpaper option. It calls setWallpaper on the photo activity with
 * type 1 and the image Uri, then dismisses the action dialog. The activity, Uri and dialog are
 * fixed when the handler is built.
 */
package app.photo;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import dialogs.ActionDialog;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

public final class ApplyWallpaperType1ClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;
    public final Uri uri;
    public final ActionDialog dialog;

    public ApplyWallpaperType1ClickListener(PhotoViewActivity activity, Uri uri, ActionDialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoViewActivity activity = this.activity;
        // Kotlin null checks on the captured references: a null activity or dialog throws before
        // the wallpaper call runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActionDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        activity.setWallpaper(1, this.uri);
        dialog.dismiss();
    }
}

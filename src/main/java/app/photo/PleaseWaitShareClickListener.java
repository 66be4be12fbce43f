/*
 * Click handler that shows a please-wait progress message, then has Glide download the current
 * photo and passes the file to SaveImageTarget. The progress is shown before the download starts
 * so it is visible while the download runs. This handler never dismisses it.
 */
package app.photo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import model.Photo;

public final class PleaseWaitShareClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public PleaseWaitShareClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message = activity.getString(R.string.please_wait);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_wait)");
        activity.showProgress(message);
        RequestBuilder request = Glide.with(activity).downloadOnly();
        Photo photo = activity.photo;
        // A null photo throws NullPointerException after the progress is already showing.
        Intrinsics.checkNotNull(photo);
        request.load(photo.url).into(new SaveImageTarget(activity));
    }
}

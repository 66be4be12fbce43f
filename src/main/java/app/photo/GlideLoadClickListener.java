/*
 * Click handler that has Glide download the current photo's file and hands the result to
 * ShareImageTarget. Glide.with(activity) ties the request to the activity's lifecycle.
 */
package app.photo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import model.Photo;

public final class GlideLoadClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public GlideLoadClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RequestBuilder request = Glide.with(activity).downloadOnly();
        Photo photo = activity.photo;
        // A null photo throws NullPointerException here, so the click only works once
        // activity.photo is set.
        Intrinsics.checkNotNull(photo);
        request.load(photo.url).into(new ShareImageTarget(activity));
    }
}

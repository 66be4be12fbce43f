/*
 * RxJava consumer that starts cropping from the emitted file path and leaves the parallax trial
 * flag untouched.
 */
package app.photo;

import android.net.Uri;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class PhotoViewPathConsumer implements Consumer {
    public final PhotoViewActivity activity;

    public PhotoViewPathConsumer(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Anything emitted that is not a String fails here with a ClassCastException.
        String path = (String) obj;
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Uri uri = Uri.parse("file://" + path);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"file://${it}\")");
        activity.startCrop(uri);
    }
}

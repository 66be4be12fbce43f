/*
 * Rx consumer that takes a copied photo's path and posts SharePhotoRunnable to the current
 * thread's Looper with a one-second delay. If the calling thread has no Looper, the path is
 * dropped and nothing is shared.
 */
package app.photo;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

public final class ShareDelayConsumer implements Consumer {
    public final PhotoViewActivity activity;

    public ShareDelayConsumer(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        String path = (String) obj;
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            new Handler(myLooper).postDelayed(new SharePhotoRunnable(activity, path), 1000L);
        }
    }
}

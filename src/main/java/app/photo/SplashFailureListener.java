/*
 * Play services failure listener for the splash screen. On any failure it calls fetchAdsConfig on
 * the activity, so startup moves on to the ads configuration step.
 */
package app.photo;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.presentation.main.SplashActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class SplashFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The exception is neither logged nor inspected, so every kind of failure takes this same
        // path.
        activity.fetchAdsConfig();
    }
}

/*
 * Runnable for the splash screen. It starts HomeActivity with no extras (the empty Pair array),
 * then finishes the splash activity so it is removed from the back stack.
 */
package app.photo;

import android.app.Activity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;
import id.velsalix.cutebt21hd.presentation.main.SplashActivity;

import launcher.ActivityLauncher;

public final class OpenHomeRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityLauncher.startActivity(activity, HomeActivity.class, new Pair[0]);
        activity.finish();
    }
}

/*
 * Drawer click handler that moves the drawer to position 0.0 with animation and then starts the
 * privacy policy activity, passing it no extras.
 */
package app.photo;

import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;
import id.velsalix.cutebt21hd.presentation.main.PrivacyPolicyActivity;

import launcher.ActivityLauncher;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavPrivacyListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavPrivacyListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        // Throws an uninitialized-property exception when the drawer was never assigned, so the
        // privacy screen is not opened.
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
        ActivityLauncher.startActivity(activity, PrivacyPolicyActivity.class, new Pair[0]);
    }
}

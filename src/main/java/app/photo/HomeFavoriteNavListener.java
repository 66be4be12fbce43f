/*
 * Drawer click handler for the home activity that moves the drawer to position 0.0 with animation
 * and then opens the favorite activity. The drawer must already be assigned on the activity when
 * the click arrives.
 */
package app.photo;

import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity;
import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import launcher.ActivityLauncher;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFavoriteNavListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeFavoriteNavListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        // A null drawer means the property was never assigned; the helper throws, so the following
        // throw null is never reached.
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
        // The empty Pair array passes no key-value pairs to the started activity.
        ActivityLauncher.startActivity(activity, FavoriteActivity.class, new Pair[0]);
    }
}

/*
 * Drawer click handler whose only action is moving the drawer to position 0.0 with animation.
 */
package app.photo;

import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavCloseListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavCloseListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        // Throws an uninitialized-property exception when the drawer was never assigned; the
        // trailing throw null is never reached.
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
    }
}

/*
 * Drawer click handler that moves the drawer to position 0.0 with animation and then calls the
 * home activity's openStoreListing.
 */
package app.photo;

import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavActionListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavActionListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        // Throws an uninitialized-property exception if the drawer was never assigned; the throw
        // null after it is never reached.
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
        activity.openStoreListing();
    }
}

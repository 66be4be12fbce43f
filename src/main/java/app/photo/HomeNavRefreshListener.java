/*
 * Click handler that calls the home activity's openStoreListing directly, without moving the
 * drawer as the drawer item handlers do.
 */
package app.photo;

import android.view.View;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavRefreshListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavRefreshListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        // Throws a NullPointerException if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openStoreListing();
    }
}

/*
 * Drawer click handler that moves the drawer to position 0.0, then opens the link stored in the
 * more_app_link string with an ACTION_VIEW intent, which lets the system choose the app that
 * handles it.
 */
package app.photo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavMoreAppsListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavMoreAppsListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        // Throws an uninitialized-property exception when the drawer was never assigned, so no
        // link is opened.
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
        // The link comes from string resources and must parse as a URI that some installed app can
        // view.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.more_app_link))));
    }
}

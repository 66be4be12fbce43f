/*
 * Drawer click handler that moves the drawer to position 0.0, then shares a text message through
 * the system chooser. The message combines the share_message string with this app's store link.
 */
package app.photo;

import android.content.Intent;
import android.view.View;

import drawer.NavDrawer;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavShareListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavShareListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
        // Built from the running package name, so for a package named a.b the link ends in id=a.b.
        String storeLink = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // The message is share_message, one space, then the link.
        String message = activity.getString(R.string.share_message) + " " + storeLink;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        // The chooser, titled Share to, shows the app picker each time instead of going straight
        // to a default app.
        activity.startActivity(Intent.createChooser(intent, "Share to"));
    }
}

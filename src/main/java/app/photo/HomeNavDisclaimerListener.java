/*
 * Drawer click handler that moves the drawer to position 0.0 and then opens a dialog showing the
 * disclaimer layout. A new dialog is built on each click.
 */
package app.photo;

import android.view.View;

import dialogs.AppDialog;

import drawer.NavDrawer;

import helper.DialogHelper;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavDisclaimerListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNavDisclaimerListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        NavDrawer slidingRootNav = activity.slidingRootNav;
        // Throws an uninitialized-property exception when the drawer was never assigned, so no
        // dialog is built.
        if (slidingRootNav == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingRootNav");
            throw null;
        }
        slidingRootNav.moveTo(0.0f, true);
        AppDialog dialog = new AppDialog(activity);
        // The layout is attached before show, so the dialog opens with the disclaimer content.
        DialogHelper.setCustomView(dialog, R.layout.dialog_disclaimer, 54);
        dialog.show();
    }
}

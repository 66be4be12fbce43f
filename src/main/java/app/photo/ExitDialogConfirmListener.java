/*
 * Click handler that dismisses the given dialog and then finishes the home activity.
 */
package app.photo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import id.velsalix.cutebt21hd.presentation.main.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HomeActivity activity;

    public ExitDialogConfirmListener(Dialog dialog, HomeActivity homeActivity) {
        this.dialog = dialog;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Dismissing first means the dialog is not left showing while the activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}

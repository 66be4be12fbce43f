/*
 * Click handler that calls the photo activity's onBackPressed, so an on-screen back control acts
 * like the system back key.
 */
package app.photo;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public BackClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Nothing else is done here; whatever onBackPressed does, such as closing the screen, is
        // the whole effect.
        activity.onBackPressed();
    }
}

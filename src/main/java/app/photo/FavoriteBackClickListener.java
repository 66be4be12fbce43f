/*
 * Click handler that sends a back press to the favorite activity, so the button acts like the
 * system back key.
 */
package app.photo;

import android.view.View;

import androidx.activity.ComponentActivity;

import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteBackClickListener implements View.OnClickListener {
    public final FavoriteActivity activity;

    public FavoriteBackClickListener(FavoriteActivity favoriteActivity) {
        this.activity = favoriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Throws a NullPointerException if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }
}

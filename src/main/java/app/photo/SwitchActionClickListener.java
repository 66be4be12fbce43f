/*
 * Click handler shared by two screens, with actionType choosing how target is read. With 0, target
 * is a PhotoViewActivity and ShowViewerAction goes to BaseAdActivity.showAd. Any other value
 * treats target as a PhotoViewFragment and passes OpenImageViewerAction, with its host activity,
 * to the same call.
 */
package app.photo;

import android.view.View;

import app.gallery.OpenImageViewerAction;
import app.gallery.PhotoViewFragment;

import kotlin.jvm.internal.Intrinsics;

import base.BaseAdActivity;

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

public final class SwitchActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SwitchActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0: {
                // A target of the wrong type for actionType fails here with ClassCastException.
                PhotoViewActivity activity = (PhotoViewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseAdActivity.showAd(activity, new ShowViewerAction(activity));
                return;
            }
            default: {
                PhotoViewFragment fragment = (PhotoViewFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // the host must be a PhotoViewActivity or the cast fails.
                BaseAdActivity.showAd((PhotoViewActivity) fragment.requireActivity(), new OpenImageViewerAction(fragment));
                return;
            }
        }
    }
}

package app.photo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import id.velsalix.cutebt21hd.R;
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity;

import state.FavoriteState;

/**
 * Mirrors whether the current photo is a favourite onto the btnFav icon and onto
 * activity.isFavorite.
 */
public final class FavoriteStateObserver implements Observer {
    public final PhotoViewActivity activity;

    public FavoriteStateObserver(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FavoriteState favoriteState = (FavoriteState) obj;
        PhotoViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Loading and Idle leave the icon and flag unchanged.
        if (favoriteState instanceof FavoriteState.Loading) {
            return;
        }
        if (favoriteState instanceof FavoriteState.Loaded) {
            // A non-empty result means the photo is already a favourite.
            // FavoriteToggleClickListener reads isFavorite to choose between removing and
            // adding.
            if (!((FavoriteState.Loaded) favoriteState).items.isEmpty()) {
                activity.isFavorite = true;
                ((AppCompatImageView) activity.findViewById(R.id.btnFav)).setImageResource(R.drawable.ic_favorite);
                return;
            }
            activity.isFavorite = false;
            ((AppCompatImageView) activity.findViewById(R.id.btnFav)).setImageResource(R.drawable.ic_favorite_border);
        } else if (!(favoriteState instanceof FavoriteState.Idle)) {
        }
    }
}

package app.photo

import base.BaseAdActivity
import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity
import model.Photo

/**
 * Runs the ad flow for a clicked favorite photo, then opens it.
 */
class FavoriteClickHandler(
    private val activity: FavoriteActivity
) : (Photo) -> Unit {

    override fun invoke(photo: Photo) {
        // showAd may show an interstitial first, or, when no manager exists yet, not open the
        // photo on this click.
        BaseAdActivity.showAd(activity, OpenPhotoAction(activity, photo))
    }
}

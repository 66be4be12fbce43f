/*
 * Handles a photo tap by calling BaseAdActivity.showAd with the host activity cast to HomeActivity
 * and an OpenAlbumAction for that photo.
 */
package app.gallery

import base.BaseAdActivity
import id.velsalix.cutebt21hd.presentation.main.HomeActivity
import model.Photo

class HomeAlbumClickHandler(
        val fragment: PhotoListFragment
) : (Photo) -> Unit {

    override fun invoke(photo: Photo) {
        BaseAdActivity.showAd(fragment.requireActivity() as HomeActivity, OpenAlbumAction(fragment, photo))
    }
}

/*
 * A ClickAction that starts PhotoViewActivity from FavoriteActivity through ActivityLauncher,
 * passing the photo and the album read from that photo as extras under the keys "photo" and
 * "album".
 */
package app.photo

import app.ads.mediation.ClickAction
import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import launcher.ActivityLauncher
import model.Photo

/**
 * Opens the given photo and its album in PhotoViewActivity.
 */
class OpenPhotoAction(
    private val activity: FavoriteActivity,
    private val photo: Photo
) : ClickAction {

    override fun run() {
        val album = photo.album
        ActivityLauncher.startActivity(
            activity, PhotoViewActivity::class.java,
            "photo" to photo,
            "album" to album
        )
    }
}

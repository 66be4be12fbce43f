/*
 * Click action that starts PhotoViewActivity from the fragment's activity, passing the tapped
 * photo under "photo" and the fragment's current album name under "album".
 */
package app.gallery

import app.ads.mediation.ClickAction
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import launcher.ActivityLauncher
import model.Photo

class OpenAlbumAction(
        val fragment: PhotoListFragment,
        val photo: Photo) : ClickAction {

    override fun run() {
        ActivityLauncher.startActivity(fragment.requireActivity(), PhotoViewActivity::class.java,
                "photo" to photo,
                "album" to fragment.albumName)
    }
}

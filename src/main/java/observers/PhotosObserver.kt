package observers

import androidx.lifecycle.Observer
import app.gallery.PhotoListFragment
import model.Photo

/**
 * Takes an album's photos into the fragment and shows the first page of them.
 */
class PhotosObserver(
    private val fragment: PhotoListFragment
) : Observer<List<Photo>> {

    override fun onChanged(list: List<Photo>) {
        fragment.photos.clear()
        fragment.photos.addAll(list)
        fragment.adapter.clear()
        fragment.addPhotos(fragment.getPhotosPage(0))
    }
}

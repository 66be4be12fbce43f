/*
 * Keeps PhotoViewActivity in step with its ViewPager2. On each page selection it clears
 * isFavorite, makes the photo at that index current, and, when that photo is non-null, reloads its
 * favorite state by photoId.
 */
package app.photo

import androidx.viewpager2.widget.ViewPager2
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity

class PageChangeListener(
    private val activity: PhotoViewActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // A negative position changes nothing, and the previous photo stays current.
        if (position >= 0) {
            activity.isFavorite = false
            val nextPhoto = activity.photos[position]
            activity.photo = nextPhoto
            if (nextPhoto != null) {
                activity.loadFavoriteState(nextPhoto.photoId)
            }
        }
    }
}

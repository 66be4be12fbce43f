package observer

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.photo.PageChangeListener
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import model.Photo

/**
 * Puts the album into the photo pager, moves to the photo that was tapped and then follows page changes.
 */
class PhotoListObserver(private val activity: PhotoViewActivity) : Observer<List<Photo>> {

    override fun onChanged(list: List<Photo>) {
        activity.photos.clear()
        activity.photos.addAll(list)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = activity.PhotoPagerAdapter(activity)
        val index = activity.photos.indexOfFirst { it.photoId == activity.photo?.photoId }
        if (index >= 0) {
            pager.setCurrentItem(index, false)
        }
        pager.registerOnPageChangeCallback(PageChangeListener(activity))
    }
}

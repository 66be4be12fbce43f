package managers

import android.widget.ImageView
import app.gallery.PhotoViewFragment
import app.imageloader.ImageLoader
import com.bumptech.glide.Glide

/**
 * Loads a photo URL into the full-screen viewer opened from a photo page.
 */
class ViewerCallback(private val fragment: PhotoViewFragment) : ImageLoader<String?> {
    override fun loadImage(imageView: ImageView, image: String?) {
        Glide.with(fragment).load(image).into(imageView)
    }
}

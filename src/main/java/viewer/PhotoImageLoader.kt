package viewer

import android.widget.ImageView
import app.imageloader.ImageLoader
import com.bumptech.glide.Glide
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity

/**
 * Loads a photo URL into the full-screen viewer's image view.
 */
class PhotoImageLoader(private val activity: PhotoViewActivity) : ImageLoader<String?> {
    override fun loadImage(imageView: ImageView, image: String?) {
        Glide.with(activity).load(image).into(imageView)
    }
}

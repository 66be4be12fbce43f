package util

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * View helpers for ad containers: show makes a container that starts
 * hidden visible once its ad is there.
 */
object NativeAdUtils {

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}

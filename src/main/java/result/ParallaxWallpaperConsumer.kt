package result

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Takes the path of the custom wallpaper file written for the parallax wallpaper.
 */
class ParallaxWallpaperConsumer(private val activity: PhotoViewActivity) : Consumer<Any?> {
    override fun accept(path: Any?) {
        Timber.d("Parallax wallpaper written to %s", path)
    }
}

package callback

import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import io.reactivex.functions.Consumer

/**
 * Runs when SetWallpaperTask has finished (it reports its own errors), and hides the progress.
 */
class SetWallpaperErrorConsumer(private val activity: PhotoViewActivity) : Consumer<Any?> {
    override fun accept(result: Any?) {
        activity.dismissProgress()
    }
}

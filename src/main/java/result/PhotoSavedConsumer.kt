package result

import android.os.Handler
import android.os.Looper
import app.photo.PhotoSavedNotifier
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import io.reactivex.functions.Consumer

/**
 * Takes the saved photo's path and announces it on the main thread.
 */
class PhotoSavedConsumer(private val activity: PhotoViewActivity) : Consumer<Any?> {
    override fun accept(path: Any?) {
        Handler(Looper.getMainLooper()).post(PhotoSavedNotifier(activity, path as String))
    }
}

package app.photo

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import java.io.File

class ShareImageTarget(val activity: PhotoViewActivity) : CustomTarget<File>() {
    /**
     * Placeholder callbacks are ignored; only the loaded file is used.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val disposables = activity.disposables
        val observable = jc.c_2(PhotoViewTempCopyTask(activity, resource))
            .d(rc.a_2.b)

        val observer = PhotoViewPathConsumer(activity)

        val disposable = fc.f_2(observer, i8.d_2(1))
        observable.b(disposable)
        // Registered in activity.disposables, so the copy's subscription is disposed along with
        // them.
        disposables.b(disposable)
    }
}

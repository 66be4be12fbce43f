package app.photo

import android.graphics.drawable.Drawable
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import java.io.File

class ShareImageTarget(val activity: PhotoViewActivity) : h3.c_2<File>() {
    /**
     * Placeholder callbacks are ignored; only the loaded file is used.
     */
    override fun h(placeholder: Drawable?) {
        // no-op
    }

    override fun a(resource: File) {
        val disposables = activity.disposables
        val observable = jc.c_2(PhotoViewTempCopyTask(activity, resource))
            .d(rc.a_2.b)

        val observer = PhotoViewPathConsumer(activity)

        val disposable = fc.f_2(observer, ErrorLogConsumer())
        observable.b(disposable)
        // Registered in activity.disposables, so the copy's subscription is disposed along with
        // them.
        disposables.b(disposable)
    }
}

package app.photo

import android.graphics.drawable.Drawable
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import java.io.File

class SaveImageTarget(val activity: PhotoViewActivity) : h3.c_2<File>() {
    override fun h(placeholder: Drawable?) {
        // no-op
    }
    override fun a(resource: File) {
        // Unlike ShareImageTarget, this chain has an extra .a step before .d, and its result goes
        // to ShareDelayConsumer.
        val observable = jc.c_2(CopyPhotoTask(activity, resource))
            .a(zb.a_2.a())
            .d(rc.a_2.b)
        val observer = ShareDelayConsumer(activity)

        val disposable = fc.f_2(observer, ErrorLogConsumer())
        observable.b(disposable)
        // Registered in activity.disposables, so the copy's subscription is disposed along with
        // them.
        activity.disposables.b(disposable)
    }
}

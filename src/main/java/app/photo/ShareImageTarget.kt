/*
 * A Glide target used for sharing. Once the image file is ready, PhotoViewTempCopyTask runs on an
 * io thread. Its result goes to PhotoViewPathConsumer, and failures go to ErrorLogConsumer.
 */
package app.photo

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class ShareImageTarget(val activity: PhotoViewActivity) : CustomTarget<File>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val disposables = activity.disposables
        val copy = Single.fromCallable(PhotoViewTempCopyTask(activity, resource))
            .subscribeOn(Schedulers.io())

        val onCopied = PhotoViewPathConsumer(activity)

        val observer = ConsumerSingleObserver(onCopied, ErrorLogConsumer())
        copy.subscribe(observer)
        // The observer is tracked in the activity's disposables, so disposing them cancels a copy
        // that is still pending.
        disposables.add(observer)
    }
}

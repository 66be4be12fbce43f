/*
 * A Glide target that receives a downloaded image file and copies it with CopyPhotoTask off the
 * main thread. The copy result goes to ShareDelayConsumer, and errors go to ErrorLogConsumer. The
 * subscription joins the activity's disposables, so it ends when they are disposed.
 */
package app.photo

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class SaveImageTarget(val activity: PhotoViewActivity) : CustomTarget<File>() {
    /**
     * The file is not kept, so there is nothing to release when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Unlike ShareImageTarget, this chain has an extra .observeOn step before .subscribeOn, and its
        // result goes to ShareDelayConsumer.
        val copy = Single.fromCallable(CopyPhotoTask(activity, resource))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val onCopied = ShareDelayConsumer(activity)

        // ConsumerSingleObserver is both the observer and a Disposable, and that is how it can be
        // added to the activity's disposables.
        val observer = ConsumerSingleObserver(onCopied, ErrorLogConsumer())
        copy.subscribe(observer)
        activity.disposables.add(observer)
    }
}

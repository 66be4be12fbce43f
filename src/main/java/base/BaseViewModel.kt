package base

import androidx.lifecycle.z_2
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : z_2() {

    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Final so subclasses cannot skip disposing disposables.
     */
    final override fun a() {
        if (Timber.treeCount() > 0) {
            Timber.d("vm cleared")
        }
        disposables.dispose()
    }
}

package base

import androidx.lifecycle.z_2
import timber.log.Timber

abstract class BaseViewModel : z_2() {

    @JvmField
    val disposables = ac.b_2()

    /**
     * Final so subclasses cannot skip disposing disposables.
     */
    final override fun a() {
        if (Timber.treeCount() > 0) {
            Timber.d("vm cleared")
        }
        disposables.f()
    }
}

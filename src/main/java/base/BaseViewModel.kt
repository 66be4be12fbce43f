package base

import androidx.lifecycle.z_2
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : z_2() {

    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Final so subclasses cannot skip disposing disposables.
     */
    final override fun a() {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("vm cleared")
        }
        disposables.dispose()
    }
}

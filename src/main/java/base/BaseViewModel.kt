package base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    @JvmField
    val disposables = ac.b_2()

    /**
     * Final so subclasses cannot skip disposing disposables.
     */
    final override fun onCleared() {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("vm cleared")
        }
        disposables.f()
    }
}

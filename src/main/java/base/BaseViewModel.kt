/*
 * A ViewModel base whose CompositeDisposable is disposed when the ViewModel is cleared. The debug
 * line is logged only when Timber has planted trees.
 */
package base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()

    final override fun onCleared() {
        if (Timber.treeCount() > 0) {
            Timber.d("vm cleared")
        }
        disposables.dispose()
    }
}

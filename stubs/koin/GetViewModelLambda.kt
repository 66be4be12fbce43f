// Stands in for koin-androidx-viewmodel 2.0's `{ viewModelProvider.get(clazz) }` lambda that getViewModel times at DEBUG level.
package koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelRequest

class GetViewModelLambda(
    private val provider: ViewModelProvider,
    private val request: ViewModelRequest<*>,
    private val clazz: Class<*>
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = provider.get(clazz as Class<ViewModel>)
}

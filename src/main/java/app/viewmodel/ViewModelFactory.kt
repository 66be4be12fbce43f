/*
 * Factory that ignores the requested modelClass and calls scope.get with request.extrasProvider
 * and request.viewModelClass, casting the result unchecked to T.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import koin.Scope

class ViewModelFactory(
    private val scope: Scope, private val request: ViewModelRequest<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get(request.extrasProvider, request.viewModelClass, null) as T

    }

}

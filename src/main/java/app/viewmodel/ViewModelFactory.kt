package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import scope.ViewModelCreation

class ViewModelFactory(
    private val extras: ViewModelCreation, private val request: ViewModelRequest<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. The type comes from the request, and the result is cast to T
        // without a check.
        return extras.create(request.extrasProvider, request.viewModelClass, null) as T

    }

}

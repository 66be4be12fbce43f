/*
 * Bundles what is needed to resolve a ViewModel: its class token and the lifecycle owner.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import app.functions.Supplier
import app.runtime.ClassToken
import org.koin.core.parameter.DefinitionParameters
import reflection.ClassifiableType

class ViewModelRequest<T>(viewModelClass: ClassToken, val owner: LifecycleOwner) {
    /**
     * The cast checks only the erased ClassifiableType, so a token of another type fails here, at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModelClass: ClassifiableType<T> = viewModelClass as ClassifiableType<T>

    /** Provide the ViewModelStore to use */
    val storeProvider: Supplier<ViewModelStore>? = null

    /**
     * Always null, so ViewModelFactory passes null as the extras argument to scope.get.
     */
    val extrasProvider: Supplier<DefinitionParameters>? = null
}

package app.di2

import app.photo.IPhotoRepository
import app.viewmodel.MainViewModel
import koin.Scope
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

/**
 * The photo view model definition: a new MainViewModel on the registered photo repository.
 */
object MainViewModelFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return MainViewModel(scope.get(null, Reflection.getOrCreateKotlinClass(IPhotoRepository::class.java), null) as IPhotoRepository)
    }
}

package app.di2

import app.photo.IPhotoRepository
import app.viewmodel.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

/**
 * The photo view model definition: a new MainViewModel on the registered photo repository.
 */
object MainViewModelFactory : Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        return MainViewModel(scope.b(null, Reflection.getOrCreateKotlinClass(IPhotoRepository::class.java), null) as IPhotoRepository)
    }
}

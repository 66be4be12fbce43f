package app.di2

import app.photo.IPhotoRepository
import koin.Scope
import org.koin.core.parameter.DefinitionParameters
import viewmodel.PhotoViewModel
import kotlin.jvm.internal.Reflection

/**
 * The photo view model definition: a new PhotoViewModel on the registered photo repository.
 */
object PhotoViewModelFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return PhotoViewModel(scope.get(null, Reflection.getOrCreateKotlinClass(IPhotoRepository::class.java), null) as IPhotoRepository)
    }
}

package app.di2

import app.photo.IPhotoRepository
import app.runtime.q_2
import app.viewmodel.MainViewModel

/**
 * The photo view model definition: a new MainViewModel on the registered photo repository.
 */
object MainViewModelFactory : Function2<ne.a_2, ke.a_2, Any?> {
    override fun invoke( scope: ne.a_2, p2: ke.a_2 ): Any? {
        return MainViewModel(scope.b(null, q_2.a(IPhotoRepository::class.java), null) as IPhotoRepository)
    }
}

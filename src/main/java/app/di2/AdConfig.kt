package app.di2

import app.photo.IAdsRepository
import app.runtime.q_2
import app.viewmodel.AdsViewModel
import org.koin.core.parameter.DefinitionParameters

/**
 * The ads view model definition (AppModules names it AdConfig): a new AdsViewModel on the
 * registered ads repository.
 */
object AdConfig : Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        return AdsViewModel(scope.b(null, q_2.a(IAdsRepository::class.java), null) as IAdsRepository)
    }
}

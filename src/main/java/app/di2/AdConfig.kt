package app.di2

import app.photo.IAdsRepository
import app.viewmodel.AdsViewModel
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

/**
 * The ads view model definition (AppModules names it AdConfig): a new AdsViewModel on the
 * registered ads repository.
 */
object AdConfig : Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        return AdsViewModel(scope.b(null, Reflection.getOrCreateKotlinClass(IAdsRepository::class.java), null) as IAdsRepository)
    }
}

package app.di2

import app.photo.IAdsRepository
import koin.Scope
import org.koin.core.parameter.DefinitionParameters
import viewmodel.AdsViewModel
import kotlin.jvm.internal.Reflection

/**
 * The ads view model definition: a new AdsViewModel on the registered ads repository.
 */
object AdsViewModelFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return AdsViewModel(scope.get(null, Reflection.getOrCreateKotlinClass(IAdsRepository::class.java), null) as IAdsRepository)
    }
}

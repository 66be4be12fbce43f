/*
 * Builds an AdsRepository around the ApiService resolved from the scope. The lookup uses no
 * qualifier or parameters, and the definition parameters are never read.
 */
package app.di2

import app.photo.ops.AdsRepository
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import koin.Scope
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object ApiRepositoryFactory : kotlin.jvm.functions.Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return AdsRepository(
            scope.get(null, Reflection.getOrCreateKotlinClass(ApiService::class.java), null) as ApiService,
        )
    }
}

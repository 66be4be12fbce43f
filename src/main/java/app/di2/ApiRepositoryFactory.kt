package app.di2

import app.photo.ops.AdsRepository
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object ApiRepositoryFactory : kotlin.jvm.functions.Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        // Takes its ApiService from the scope rather than building one.
        return AdsRepository(
            scope.b(null, Reflection.getOrCreateKotlinClass(ApiService::class.java), null) as ApiService,
        )
    }
}

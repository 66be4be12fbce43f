package app.di2

import app.data.DataReader
import app.data.DataSource
import app.photo.ops.PhotoRepository
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object RepositoryFactory : kotlin.jvm.functions.Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        // Resolves all three dependencies from the same scope; each must be registered, or
        // resolution fails here.
        return PhotoRepository(
            scope.b(null, Reflection.getOrCreateKotlinClass(ApiService::class.java), null) as ApiService,
            scope.b(null, Reflection.getOrCreateKotlinClass(DataReader::class.java), null) as DataReader,
            scope.b(null, Reflection.getOrCreateKotlinClass(DataSource::class.java), null) as DataSource,
        )
    }
}

/*
 * Builds a PhotoRepository from three scope lookups, made in order: ApiService, DataReader and
 * DataSource. Each lookup passes no qualifier or parameters, and each result is cast. A missing
 * registration or a wrong type therefore fails the whole construction.
 */
package app.di2

import app.data.DataReader
import app.data.DataSource
import app.photo.ops.PhotoRepository
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import koin.Scope
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object RepositoryFactory : kotlin.jvm.functions.Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return PhotoRepository(
            scope.get(null, Reflection.getOrCreateKotlinClass(ApiService::class.java), null) as ApiService,
            scope.get(null, Reflection.getOrCreateKotlinClass(DataReader::class.java), null) as DataReader,
            scope.get(null, Reflection.getOrCreateKotlinClass(DataSource::class.java), null) as DataSource,
        )
    }
}

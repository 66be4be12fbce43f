/*
 * Returns the result of provideOkHttpClient() without reading the scope or the parameters.
 * ApiServiceFactory resolves this client by class.
 */
package app.di2

import id.velsalix.cutebt21hd.data.remote.provideOkHttpClient
import koin.Scope
import org.koin.core.parameter.DefinitionParameters

object OkHttpClientFactory : kotlin.jvm.functions.Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return provideOkHttpClient()
    }
}

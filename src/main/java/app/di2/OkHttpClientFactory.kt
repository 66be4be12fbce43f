package app.di2

import id.velsalix.cutebt21hd.data.remote.provideOkHttpClient
import org.koin.core.parameter.DefinitionParameters

/**
 * Ignores both arguments and calls provideOkHttpClient() on every invocation.
 */
object OkHttpClientFactory : kotlin.jvm.functions.Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        return provideOkHttpClient()
    }
}

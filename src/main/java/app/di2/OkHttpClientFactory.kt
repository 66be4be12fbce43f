package app.di2

import id.velsalix.cutebt21hd.data.remote.provideOkHttpClient

/**
 * Ignores both arguments and calls provideOkHttpClient() on every invocation.
 */
object OkHttpClientFactory : kotlin.jvm.functions.Function2<ne.a_2, ke.a_2, Any?> {
    override fun invoke( scope: ne.a_2, p2: ke.a_2 ): Any? {
        return provideOkHttpClient()
    }
}

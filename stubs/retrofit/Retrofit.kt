// Stands in for Retrofit (retrofit2.Retrofit) and Retrofit.Builder as ApiServiceFactory's
// hand-inlined Retrofit.create() reaches their package-private members (validateEagerly,
// loadServiceMethod, the builder's callFactory, converterFactories, callAdapterFactories);
// everything is handed on to a real Retrofit 2.9.0. The base URL (builder.baseUrl()) is the setting
// WallpaperConfig.baseUrl.
package retrofit

import app.config.WallpaperConfig
import java.lang.reflect.Method

class Retrofit(@JvmField val real: retrofit2.Retrofit) {

    /** Load every service method when the service is created. */
    @JvmField
    val validateEagerly: Boolean = false

    /** Loads (parses and checks) the service method's interface at once. */
    fun loadServiceMethod(method: Method) {
        real.newBuilder().validateEagerly(true).build().create(method.declaringClass)
    }

    class Builder {
        private var baseUrl: String? = null

        /** The OkHttpClient. */
        @JvmField
        var callFactory: okhttp3.OkHttpClient? = null

        @JvmField
        val converterFactories: MutableList<retrofit2.Converter.Factory> = ArrayList()

        @JvmField
        val callAdapterFactories: MutableList<retrofit2.CallAdapter.Factory> = ArrayList()

        /** baseUrl(WallpaperConfig.baseUrl). */
        fun baseUrl() {
            baseUrl = WallpaperConfig.baseUrl
        }

        fun build(): Retrofit {
            val builder = retrofit2.Retrofit.Builder().baseUrl(checkNotNull(baseUrl) { "Base URL required." })
            callFactory?.let { builder.client(it) }
            converterFactories.forEach { builder.addConverterFactory(it) }
            callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
            return Retrofit(builder.build())
        }
    }
}

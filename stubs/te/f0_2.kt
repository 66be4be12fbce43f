// Stands in for Retrofit (retrofit2.Retrofit) and Retrofit.Builder under their obfuscated names;
// everything is handed on to a real Retrofit 2.9.0. The base URL (builder.a()) is the setting
// WallpaperConfig.baseUrl.
package te

import app.config.WallpaperConfig
import java.lang.reflect.Method

class f0_2(@JvmField val real: retrofit2.Retrofit) {

    /** validateEagerly: load every service method when the service is created. */
    @JvmField
    val g: Boolean = false

    /** Loads (parses and checks) the service method's interface at once. */
    fun b(method: Method) {
        real.newBuilder().validateEagerly(true).build().create(method.declaringClass)
    }

    class a_2 {
        private var baseUrl: String? = null

        /** callFactory (the OkHttpClient). */
        @JvmField
        var b: okhttp3.OkHttpClient? = null

        /** converterFactories. */
        @JvmField
        val d: MutableList<retrofit2.Converter.Factory> = ArrayList()

        /** callAdapterFactories. */
        @JvmField
        val e: MutableList<retrofit2.CallAdapter.Factory> = ArrayList()

        /** baseUrl(WallpaperConfig.baseUrl). */
        fun a() {
            baseUrl = WallpaperConfig.baseUrl
        }

        fun b(): f0_2 {
            val builder = retrofit2.Retrofit.Builder().baseUrl(checkNotNull(baseUrl) { "Base URL required." })
            b?.let { builder.client(it) }
            d.forEach { builder.addConverterFactory(it) }
            e.forEach { builder.addCallAdapterFactory(it) }
            return f0_2(builder.build())
        }
    }
}

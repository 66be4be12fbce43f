/*
 * Creates the ApiService by building a Retrofit over the OkHttpClient resolved from the scope,
 * with Gson conversion and RxJava2 call adapters added, then returning a dynamic proxy for the
 * ApiService interface. Before the proxy is made, the Class object must pass two checks: it must
 * be an interface and it must extend no other interface. When the built Retrofit asks for eager
 * validation, each qualifying declared method is loaded here, so a bad declaration fails while the
 * service is created rather than on its first call.
 */
package app.di2

import com.google.gson.Gson
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import koin.Scope
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit.Platform
import retrofit.Retrofit
import retrofit.ServiceInvocationHandler
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Reflection

object ApiServiceFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        // Resolves the client registered for OkHttpClient; a null result fails below with
        // NullPointerException.
        val client = scope.get(null, Reflection.getOrCreateKotlinClass(OkHttpClient::class.java), null) as OkHttpClient?
        val builder = Retrofit.Builder()
        builder.baseUrl()
        if (client == null) {
            throw NullPointerException("client == null")
        }
        builder.callFactory = client
        builder.converterFactories.add( GsonConverterFactory.create(Gson()) )
        builder.callAdapterFactories.add(RxJava2CallAdapterFactory.create())
        val retrofit = builder.build()

        // These checks run only after build(), so when one fails the Retrofit has been built but
        // is never returned.
        if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Any superinterface is rejected, even one that declares no methods.
        if (ApiService::class.java.interfaces.size > 0) {
            throw IllegalArgumentException("API interfaces must not extend other interfaces.")
        }
        // when retrofit.validateEagerly is set, every non-static method the platform does not handle is loaded up front
        if (retrofit.validateEagerly) {
            val platform = Platform.PLATFORM
            for (method in ApiService::class.java.declaredMethods) {
                // Default and static methods are skipped because they are not routed through
                // loadServiceMethod.
                if (!platform.isDefaultMethod(method) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.loadServiceMethod(method)
                }
            }
        }
        // Every call on the returned ApiService is dispatched through ServiceInvocationHandler with the built
        // retrofit.
        return Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf<Class<*>>(ApiService::class.java),
            ServiceInvocationHandler(retrofit)) as ApiService
    }
}

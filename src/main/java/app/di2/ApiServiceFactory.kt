package app.di2

import app.runtime.q_2
import com.google.gson.Gson
import id.velsalix.cutebt21hd.data.remote.service.ApiService
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import te.a0_2
import te.e0_2
import te.f0_2
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

object ApiServiceFactory : Function2<ne.a_2, ke.a_2, Any?> {
    override fun invoke( scope: ne.a_2, p2: ke.a_2 ): Any? {
        // Resolves the client registered for OkHttpClient; a null result fails below with
        // NullPointerException.
        val client = scope.b(null, q_2.a(OkHttpClient::class.java), null) as OkHttpClient?
        val builder = f0_2.a_2()
        builder.a()
        if (client == null) {
            throw NullPointerException("client == null")
        }
        builder.b = client
        builder.d.add( GsonConverterFactory.create(Gson()) )
        builder.e.add(RxJava2CallAdapterFactory.create())
        val retrofit = builder.b()

        // A dynamic proxy can only implement interfaces, and only declared methods are loaded
        // below, so both shapes are rejected.
        if (!ApiService::class.java.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        if (ApiService::class.java.interfaces.size > 0) {
            throw IllegalArgumentException("API interfaces must not extend other interfaces.")
        }
        // when retrofit.g is set, every non-static method the platform does not handle is loaded up front
        if (retrofit.g) {
            val platform = a0_2.a
            for (method in ApiService::class.java.declaredMethods) {
                if (!platform.f(method) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }
        // Every call on the returned ApiService is dispatched through e0_2 with the built
        // retrofit.
        return Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf<Class<*>>(ApiService::class.java),
            e0_2(retrofit)) as ApiService
    }
}

// Stands in for Retrofit's package-private Platform as ApiServiceFactory's hand-inlined
// Retrofit.create() reads it: PLATFORM (Platform.get()) and isDefaultMethod(method).
package retrofit

import java.lang.reflect.Method

class Platform {
    fun isDefaultMethod(method: Method): Boolean = method.isDefault

    companion object {
        @JvmField
        val PLATFORM = Platform()
    }
}

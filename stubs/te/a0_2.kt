// Stands in for Retrofit's Platform under its obfuscated name: f(method) = isDefaultMethod.
package te

import java.lang.reflect.Method

class a0_2 {
    fun f(method: Method): Boolean = method.isDefault

    companion object {
        @JvmField
        val a = a0_2()
    }
}

/*
 * Memoizes the JVM class name for each Kotlin class in a concurrent map, filling an entry on its
 * first lookup.
 */
package app.fullname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object FullNameCache {
    @JvmField
    val cache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun getFullName(type: KClass<*>): String {
        var name = cache[type]
        if (name == null) {
            name = type.java.name
            cache[type] = name
        }
        return name
    }
}

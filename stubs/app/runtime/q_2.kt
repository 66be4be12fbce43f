// Stands in for Kotlin's Reflection.getOrCreateKotlinClass (obfuscated app.runtime.q_2.a).
package app.runtime

import kotlin.reflect.KClass

object q_2 {
    @JvmStatic
    fun a(jClass: Class<*>): KClass<*> = jClass.kotlin
}

// Stands in for Koin 2.0's BeanDefinition (obfuscated ge.a_2): a = primary type, c = definition, d = options, f = kind (1 single, 2 factory), e = is a view model.
package ge

import kotlin.reflect.KClass

class a_2<T>(@JvmField val a: KClass<*>) {
    @JvmField
    var c: Any? = null

    @JvmField
    val d = b_2()

    @JvmField
    var f = 1

    @JvmField
    var e = false
}

// Stands in for Koin 2.0's BeanDefinition as App.kt and AppModules build it field by field: primaryType, definition (the factory), options, kind (1 single, 2 factory), isViewModel; KoinBridge turns it into a real Koin 2.2.3 BeanDefinition.
package koin

import kotlin.reflect.KClass

class BeanDefinition<T>(@JvmField val primaryType: KClass<*>) {
    @JvmField
    var definition: Any? = null

    @JvmField
    val options = Options()

    @JvmField
    var kind = 1

    @JvmField
    var isViewModel = false
}

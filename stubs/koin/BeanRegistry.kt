// Stands in for Koin 2.0's BeanRegistry as App.kt uses it: definitions (the definitions saved), saveDefinition(def) saves one and loads it into the real Koin 2.2.3.
package koin

class BeanRegistry(private val app: org.koin.core.KoinApplication) {
    @JvmField
    val definitions = HashSet<BeanDefinition<*>>()

    fun saveDefinition(definition: BeanDefinition<*>) {
        definitions.add(definition)
        app.koin.loadModules(listOf(KoinBridge.toModule(definition)), false)
    }
}

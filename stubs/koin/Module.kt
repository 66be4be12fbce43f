// Stands in for Koin 2.0's Module: isCreatedAtStart, override, and its definitions; KoinBridge loads it into a real Koin 2.2.3 Module.
package koin

class Module(@JvmField val isCreatedAtStart: Boolean, @JvmField val override: Boolean) {
    @JvmField
    val definitions = ArrayList<BeanDefinition<*>>()
}

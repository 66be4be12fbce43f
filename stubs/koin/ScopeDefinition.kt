// Stands in for Koin 2.0's ScopeDefinition; App.kt counts each one's definitions, and none is declared.
package koin

class ScopeDefinition {
    @JvmField
    val definitions = HashSet<BeanDefinition<*>>()
}

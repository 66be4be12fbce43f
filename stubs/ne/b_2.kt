// Stands in for Koin 2.0's ScopeDefinition (obfuscated ne.b_2); App.kt counts each one's definitions (`a`), and none is declared.
package ne

class b_2 {
    @JvmField
    val a = HashSet<koin.BeanDefinition<*>>()
}

// Stands in for Koin 2.0's Koin, ScopeRegistry, root Scope and its BeanRegistry as App.kt reads them (koin.a, koin.b, koin.a(), scope.a.a(def), scope.b); each hands on to the real Koin 2.2.3 instance.
package ee

import org.koin.core.KoinApplication
import org.koin.core.scope.ScopeDefinition

/** Koin: `a` the scope registry, `b` the root scope, `a()` createEagerInstances. */
class KoinRef(private val app: KoinApplication) {
    @JvmField
    val a = ScopeRegistryRef()

    @JvmField
    val b = RootScopeRef(app)

    fun a() {
        app.createEagerInstances()
    }
}

/** ScopeRegistry: `a` scope definitions by name, `b` scopes by id. */
class ScopeRegistryRef {
    @JvmField
    val a = HashMap<String, ne.b_2>()

    @JvmField
    val b = HashMap<String, RootScopeRef>()
}

/** The root Scope: `a` its definitions, `b` its id. */
class RootScopeRef(app: KoinApplication) {
    @JvmField
    val a = BeanRegistryRef(app)

    @JvmField
    val b: String = ScopeDefinition.ROOT_SCOPE_ID
}

/** BeanRegistry: `a` the definitions saved, `a(def)` saves one and loads it into the real Koin. */
class BeanRegistryRef(private val app: KoinApplication) {
    @JvmField
    val a = HashSet<koin.BeanDefinition<*>>()

    fun a(definition: koin.BeanDefinition<*>) {
        a.add(definition)
        app.koin.loadModules(listOf(KoinBridge.toModule(definition)), false)
    }
}

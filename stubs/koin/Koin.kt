// Stands in for Koin 2.0's Koin as App.kt reads it (scopeRegistry, rootScope, createEagerInstances()); it hands on to the real Koin 2.2.3 instance.
package koin

class Koin(private val app: org.koin.core.KoinApplication) {
    @JvmField
    val scopeRegistry = ScopeRegistry()

    @JvmField
    val rootScope = RootScope(app)

    fun createEagerInstances() {
        app.createEagerInstances()
    }
}

// Stands in for Koin 2.0's KoinApplication as App.kt builds it by hand; it holds a real Koin 2.2.3 KoinApplication (`real`) and hands the work on to it.
package koin

class KoinApplication {
    @JvmField
    val real: org.koin.core.KoinApplication = org.koin.core.KoinApplication.init()

    /** The Koin instance (Koin 2.0's `KoinApplication.koin`). */
    @JvmField
    val koin = Koin(real)

    /** loadModulesAndScopes(): keeps the definitions in the root set and loads them into the real Koin. */
    fun loadModulesAndScopes(modules: List<Module>): KoinApplication {
        modules.forEach { koin.rootScope.beanRegistry.definitions.addAll(it.definitions) }
        real.modules(modules.map { KoinBridge.toModule(it) })
        return this
    }

    companion object {
        /** Koin 2.0's static `KoinApplication.logger`; the default logs nothing below ERROR. */
        @JvmField
        var logger: log.Logger = log.ErrorLogger()
    }
}

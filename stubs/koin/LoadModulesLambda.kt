// Stands in for Koin 2.0's `{ loadModulesAndScopes(modules) }` lambda that KoinApplication.modules() times at INFO level.
package koin

class LoadModulesLambda(private val app: KoinApplication, private val modules: List<Module>) {
    fun invoke() {
        app.loadModulesAndScopes(modules)
    }
}

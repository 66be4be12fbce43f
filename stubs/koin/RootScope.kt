// Stands in for Koin 2.0's root Scope as App.kt reads it: its beanRegistry and its id.
package koin

class RootScope(app: org.koin.core.KoinApplication) {
    @JvmField
    val beanRegistry = BeanRegistry(app)

    @JvmField
    val id: String = org.koin.core.scope.ScopeDefinition.ROOT_SCOPE_ID
}

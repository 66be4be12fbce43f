// Stands in for Koin 2.0's ScopeRegistry as App.kt reads it: definitions (scope definitions by name), instances (scopes by id).
package koin

class ScopeRegistry {
    @JvmField
    val definitions = HashMap<String, ScopeDefinition>()

    @JvmField
    val instances = HashMap<String, RootScope>()
}

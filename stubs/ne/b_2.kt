// Stands in for Koin 2.0's ScopeDefinition (obfuscated ne.b_2); App.kt only counts them, and none is declared.
package ne

class b_2

// Koin's Scope under the readable name scope.ViewModelCreation is the same stand-in as ne.a_2.
package scope

typealias ViewModelCreation = ne.a_2

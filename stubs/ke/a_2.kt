// Stands in for Koin's DefinitionParameters (obfuscated ke.a_2): the real Koin 2.2.3 class.
package ke

typealias a_2 = org.koin.core.parameter.DefinitionParameters

// Koin's DefinitionParameters under the readable name parameters.InjectionParameters: the real Koin 2.2.3 class.
package parameters

typealias InjectionParameters = org.koin.core.parameter.DefinitionParameters

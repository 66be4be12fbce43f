// Stands in for Koin 2.0's Scope as the definitions and the view-model factory see it; it wraps the real Koin 2.2.3 Scope and resolves from it.
package koin

import app.functions.Supplier
import app.runtime.ClassContainer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import reflection.ClassifiableType
import kotlin.reflect.KClass

class Scope(@JvmField val real: org.koin.core.scope.Scope) {
    /** Scope.get(qualifier, clazz, parameters), as the definitions call it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(qualifier: Any?, clazz: KClass<*>, params: Any?): T =
        real.get(clazz as KClass<Any>, qualifier as Qualifier?, (params as? DefinitionParameters)?.let { p -> { p } }) as T

    /** Scope.get as ViewModelFactory calls it: the class comes as the request's ClassifiableType (a ClassContainer). */
    @Suppress("UNCHECKED_CAST")
    fun get(params: Supplier<DefinitionParameters>?, clazz: ClassifiableType<*>, qualifier: Any?): Any? =
        real.get(
            (clazz as ClassContainer).javaClass.kotlin as KClass<Any>,
            qualifier as Qualifier?, params?.let { s -> { s.get() } }
        )
}

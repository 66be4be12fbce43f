// Stands in for Koin's Scope (obfuscated ne.a_2) as the definitions see it; it wraps the real Koin 2.2.3 Scope and resolves from it.
package ne

import app.functions.Supplier
import app.runtime.ClassContainer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class a_2(@JvmField val real: Scope) {
    /** Scope.get(qualifier, clazz, parameters). */
    @Suppress("UNCHECKED_CAST")
    fun <T> b(qualifier: Any?, clazz: KClass<*>, params: Any?): T =
        real.get(clazz as KClass<Any>, qualifier as Qualifier?, (params as? DefinitionParameters)?.let { p -> { p } }) as T

    /** The view-model lookup of ViewModelFactory: the class comes as a ClassContainer (or a KClass). */
    @Suppress("UNCHECKED_CAST")
    fun create(params: Supplier<DefinitionParameters>?, clazz: Any, qualifier: Any?): Any? =
        real.get(
            (if (clazz is KClass<*>) clazz else (clazz as ClassContainer).javaClass.kotlin) as KClass<Any>,
            qualifier as Qualifier?, params?.let { s -> { s.get() } }
        )
}

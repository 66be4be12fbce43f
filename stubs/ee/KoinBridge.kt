// Turns the Koin 2.0 definitions built by App.kt and AppModules (je.a_2 modules, ge.a_2 definitions) into real Koin 2.2.3 modules and bean definitions.
package ee

import koin.Scope
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.definition.Properties
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.ScopeDefinition

object KoinBridge {
    fun toModule(module: je.a_2): Module =
        Module(module.c, module.d).also { m -> module.a.forEach { JavaKoin.add(m, bean(it)) } }

    fun toModule(definition: ge.a_2<*>): Module =
        Module(definition.d.a, definition.d.b).also { JavaKoin.add(it, bean(definition)) }

    private fun bean(d: ge.a_2<*>): BeanDefinition<Any?> {
        val factory = d.c
        return BeanDefinition<Any?>(
            ScopeDefinition.ROOT_SCOPE_QUALIFIER, d.a, null,
            { params -> call(factory, Scope(this), params) },
            if (d.f == 2) Kind.Factory else Kind.Single,
            emptyList(), Options(d.d.a, d.d.b), Properties()
        ).also { if (d.e) it.setIsViewModel() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(factory: Any?, scope: Scope, params: DefinitionParameters): Any? = when (factory) {
        // app.di.ContextProvider / ApplicationProvider
        is app.functions.Function2<*, *, *> ->
            (factory as app.functions.Function2<Scope, DefinitionParameters, Any?>).invoke(scope, params)
        // the app.di2 factories
        is Function2<*, *, *> -> (factory as (Scope, DefinitionParameters) -> Any?)(scope, params)
        else -> throw IllegalStateException("definition without factory")
    }
}

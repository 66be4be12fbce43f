// Turns the Koin 2.0 definitions built by App.kt and AppModules (koin.Module modules, koin.BeanDefinition definitions) into real Koin 2.2.3 modules and bean definitions.
package koin

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.definition.Properties
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.ScopeDefinition

object KoinBridge {
    fun toModule(module: koin.Module): Module =
        Module(module.isCreatedAtStart, module.override).also { m -> module.definitions.forEach { JavaKoin.add(m, bean(it)) } }

    fun toModule(definition: koin.BeanDefinition<*>): Module =
        Module(definition.options.isCreatedAtStart, definition.options.override).also { JavaKoin.add(it, bean(definition)) }

    private fun bean(d: koin.BeanDefinition<*>): BeanDefinition<Any?> {
        val factory = d.definition
        // Every definition loads unqualified, in the root scope and with no secondary types; kind
        // 2 becomes a factory and any other kind a single. Koin's own BeanDefinition keeps a
        // qualifier, bound types and scoped kinds.
        return BeanDefinition<Any?>(
            ScopeDefinition.ROOT_SCOPE_QUALIFIER, d.primaryType, null,
            { params -> call(factory, Scope(this), params) },
            if (d.kind == 2) Kind.Factory else Kind.Single,
            emptyList(), Options(d.options.isCreatedAtStart, d.options.override), Properties()
        ).also { if (d.isViewModel) it.setIsViewModel() }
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

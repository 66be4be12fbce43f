/*
 * Two-argument definition function that ignores its scope and parameters and always returns the
 * App it was built with, cast to Application.
 */
package app.di

import android.app.Application
import android.content.Context
import app.functions.Function2
import app.runtime.AbstractLambda
import id.velsalix.cutebt21hd.App
import koin.Scope
import org.koin.core.parameter.DefinitionParameters

class ApplicationProvider(app: App) : AbstractLambda<Any?>(2),
    Function2<Scope, DefinitionParameters, Any?> {
    private val context: Context = app

    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return context as Application
    }
}

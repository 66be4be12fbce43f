package app.di

import android.app.Application
import android.content.Context
import app.functions.Function2
import app.runtime.AbstractLambda
import id.velsalix.cutebt21hd.App
import parameters.InjectionParameters
import scope.ViewModelCreation

class ApplicationProvider(app: App) : AbstractLambda<Any?>(2),
    Function2<ViewModelCreation, InjectionParameters, Any?> {
    private val context: Context = app

    override fun invoke(param1: ViewModelCreation, param2: InjectionParameters): Any {
        // The stored context is the App instance. The cast throws ClassCastException if App is not
        // an Application.
        return context as Application
    }
}

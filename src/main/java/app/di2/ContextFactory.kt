package app.di2

import android.content.Context
import koin.Scope
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import preferences.AppPreferences
import kotlin.jvm.internal.Reflection

object ContextFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters): Any? {
        // A failed lookup is rethrown as MissingAndroidContextException with a setup hint; the original exception is not
        // attached.
        return try {
            scope.get<Context>(null, Reflection.getOrCreateKotlinClass(Context::class.java), null)
        }catch (e: Exception){
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }.let {
            AppPreferences(it)
        }
    }
}

package app.di2

import android.content.Context
import app.common.ContextHolder
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object ContextFactory : Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters): Any? {
        // A failed lookup is rethrown as MissingAndroidContextException with a setup hint; the original exception is not
        // attached.
        return try {
            scope.b<Context>(null, Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
        }catch (e: Exception){
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }.let {
            ContextHolder(it)
        }
    }
}

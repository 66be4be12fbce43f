package app.di2

import id.velsalix.cutebt21hd.data.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object AppDatabaseKFactory : Function2<ne.a_2, DefinitionParameters, Any?> {
    override fun invoke( scope: ne.a_2, p2: DefinitionParameters ): Any? {
        // AppDatabase must be resolvable in this scope; the result is its photoDao().
        return (scope.b(null, Reflection.getOrCreateKotlinClass(AppDatabase::class.java), null) as AppDatabase).photoDao()
    }
}

package app.di2

import id.velsalix.cutebt21hd.data.db.AppDatabase
import koin.Scope
import org.koin.core.parameter.DefinitionParameters
import kotlin.jvm.internal.Reflection

object FavoriteDaoFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        // AppDatabase must be resolvable in this scope; the result is its favoriteDao().
        return (scope.get(null, Reflection.getOrCreateKotlinClass(AppDatabase::class.java), null) as AppDatabase).favoriteDao()
    }
}

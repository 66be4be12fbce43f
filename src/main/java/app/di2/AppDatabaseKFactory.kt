package app.di2

import app.runtime.q_2
import id.velsalix.cutebt21hd.data.db.AppDatabase

object AppDatabaseKFactory : Function2<ne.a_2, ke.a_2, Any?> {
    override fun invoke( scope: ne.a_2, p2: ke.a_2 ): Any? {
        // AppDatabase must be resolvable in this scope; the result is its photoDao().
        return (scope.b(null, q_2.a(AppDatabase::class.java), null) as AppDatabase).photoDao()
    }
}

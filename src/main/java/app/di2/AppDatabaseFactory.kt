/*
 * Opens the Room AppDatabase named "app-database" with the Application resolved from the scope. A
 * failed Application lookup surfaces as MissingAndroidContextException.
 */
package app.di2

import android.app.Application
import id.velsalix.cutebt21hd.data.db.AppDatabase
import koin.Scope
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.DefinitionParameters
import room.RoomDatabaseBuilder
import kotlin.jvm.internal.Reflection

object AppDatabaseFactory : kotlin.jvm.functions.Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke( scope: Scope, params: DefinitionParameters ): Any? {
        return try {
            // A failed lookup becomes MissingAndroidContextException and the original exception is dropped.
            scope.get<Application>(null, Reflection.getOrCreateKotlinClass(Application::class.java), null)
        }catch (e: Exception){
            throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
        }.let {
            val builder = RoomDatabaseBuilder(it, "app-database", AppDatabase::class.java)
            // Missing migrations are not treated as errors. Moving to an older schema version may
            // rebuild the database instead of failing, which discards stored rows.
            builder.requireMigration = false
            builder.allowDestructiveMigrationOnDowngrade = true
            builder.build()
        }
    }
}

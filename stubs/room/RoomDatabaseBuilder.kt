// Stands in for Room's RoomDatabase.Builder as AppDatabaseFactory uses it: the factory sets the builder's private
// fields requireMigration and allowDestructiveMigrationOnDowngrade by hand (fallbackToDestructiveMigration()
// written out), then calls build(); built by a real Room.databaseBuilder.
package room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class RoomDatabaseBuilder<T : RoomDatabase>(
    private val context: Context,
    private val name: String?,
    private val klass: Class<T>
) {
    @JvmField
    var requireMigration: Boolean = true

    @JvmField
    var allowDestructiveMigrationOnDowngrade: Boolean = false

    fun build(): T {
        val builder = Room.databaseBuilder(context, klass, name)
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration()
        } else if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade()
        }
        return builder.build()
    }
}

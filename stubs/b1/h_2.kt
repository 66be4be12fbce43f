// Stands in for Room's RoomDatabase.Builder under its obfuscated name (h_2.a_2): i = requireMigration,
// j = allowDestructiveMigrationOnDowngrade, b() = build(); built by a real Room.databaseBuilder.
package b1

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class h_2 {
    class a_2<T : RoomDatabase>(
        private val context: Context,
        private val name: String?,
        private val klass: Class<T>
    ) {
        @JvmField
        var i: Boolean = true

        @JvmField
        var j: Boolean = false

        fun b(): T {
            val builder = Room.databaseBuilder(context, klass, name)
            if (!i) {
                builder.fallbackToDestructiveMigration()
            } else if (j) {
                builder.fallbackToDestructiveMigrationOnDowngrade()
            }
            return builder.build()
        }
    }
}

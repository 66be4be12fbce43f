package id.velsalix.cutebt21hd.data.db

import androidx.room.RoomDatabase
import app.data.DataReader
import app.data.DataSource

/**
 * The Room database of the photo and favorite tables. AppDatabase_Impl (hand-written, loaded by
 * Room by name) fills in the tables, the open helper and the DAOs.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun favoriteDao(): DataSource

    abstract fun photoDao(): DataReader

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction {
            db.execSQL("DELETE FROM `photo`")
            db.execSQL("DELETE FROM `favorite`")
        }
    }
}

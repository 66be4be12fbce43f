package id.velsalix.cutebt21hd.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.DataReader
import app.data.DataSource
import openhelper.OpenHelper
import persistence.ChangeTracker
import persistence.DatabaseSettings
import storage.SqlDatabase

/**
 * The Room database of the photo and favorite tables. AppDatabase_Impl (hand-written, loaded by
 * Room by name) fills in the tables, the open helper and the DAOs.
 */
abstract class AppDatabase : RoomDatabase() {

    interface Listener {
        fun onOpened(db: SqlDatabase)
    }

    @JvmField
    var listeners: MutableList<Listener>? = null

    @Volatile
    @JvmField
    var database: SqlDatabase? = null

    abstract fun createChangeTracker(): ChangeTracker

    abstract fun buildOpenHelper(configuration: DatabaseSettings): OpenHelper

    abstract fun favoriteDao(): DataSource

    abstract fun photoDao(): DataReader

    fun j(): DataSource = favoriteDao()

    fun k(): DataReader = photoDao()

    fun initChangeTracking(db: SqlDatabase) {
        @Suppress("DEPRECATION")
        mDatabase = db.real
        internalInitInvalidationTracker(db.real)
    }

    override fun createInvalidationTracker(): InvalidationTracker = createChangeTracker()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        buildOpenHelper(DatabaseSettings(config))

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction {
            db.execSQL("DELETE FROM `photo`")
            db.execSQL("DELETE FROM `favorite`")
        }
    }
}

/*
 * Room database implementation for two tables, photo and favorite, which have the same columns.
 * createOpenHelper builds the SQLite open helper, whose delegate creates, drops, validates and
 * opens the schema at version 4. Opening stores the database handle, starts the invalidation
 * tracker for both tables and then notifies the registered callbacks. The DAO accessors lazily
 * create one DAO per database instance and give it this database.
 */
package id.velsalix.cutebt21hd.data.db;

import android.content.Context;

import app.data.DataReader;
import app.data.DataSource;
import app.data.FavoriteDao_Impl;
import app.data.PhotoDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the double-checked lazy creation in photoDao and favoriteDao hands other
     * threads a fully built DAO.
     */
    public volatile PhotoDao_Impl photoDaoImpl;
    public volatile FavoriteDao_Impl favoriteDaoImpl;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Watches the photo and favorite tables so that observers of queries on them are
        // invalidated; both maps are empty, so no shadow tables or view links are registered.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "photo", "favorite");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 4. Changing any table definition means changing the version,
        // createAllTables, validateMigration and the identity hashes together.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets creation run again harmlessly; both tables have six non-null
                // columns, with an autoincrement integer id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` TEXT NOT NULL, `album` TEXT NOT NULL, `created` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `photo_id` TEXT NOT NULL, `album` TEXT NOT NULL, `created` TEXT NOT NULL, `path` TEXT NOT NULL, `thumb` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master table row stores the identity hash that Room compares on later opens,
                // to detect a schema change made without a version bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623b925b453249f9d2574282e515f613')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; the master table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `photo`");
                _db.execSQL("DROP TABLE IF EXISTS `favorite`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Each registered callback is only touched through getClass() here, so
                        // none receives an onCreate signal; onOpen below does call them.
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the tracker set up before the callbacks run, so a
                // callback that uses this database finds it ready.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Any FTS sync triggers are dropped before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // The expected layout has every column non-null, id at primary-key position 1 and
                // the others at 0; TableInfo.equals compares it with what is read from the file.
                HashMap _columnsPhoto = new HashMap(6);
                _columnsPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPhoto.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 0));
                _columnsPhoto.put("album", new TableInfo.Column("album", "TEXT", true, 0));
                _columnsPhoto.put("created", new TableInfo.Column("created", "TEXT", true, 0));
                _columnsPhoto.put("path", new TableInfo.Column("path", "TEXT", true, 0));
                _columnsPhoto.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0));
                HashSet _foreignKeysPhoto = new HashSet(0);
                HashSet _indicesPhoto = new HashSet(0);
                TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
                TableInfo _existingPhoto = TableInfo.read(_db, "photo");
                // A mismatch after migration throws with both the expected and the found layouts,
                // so opening fails instead of running on a wrong schema.
                if (!_infoPhoto.equals(_existingPhoto)) {
                    throw new IllegalStateException("Migration didn't properly handle photo(id.velsalix.cutebt21hd.data.db.entity.PhotoEntity).\n Expected:\n" + _infoPhoto + "\n Found:\n" + _existingPhoto);
                }
                HashMap _columnsFavorite = new HashMap(6);
                _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsFavorite.put("photo_id", new TableInfo.Column("photo_id", "TEXT", true, 0));
                _columnsFavorite.put("album", new TableInfo.Column("album", "TEXT", true, 0));
                _columnsFavorite.put("created", new TableInfo.Column("created", "TEXT", true, 0));
                _columnsFavorite.put("path", new TableInfo.Column("path", "TEXT", true, 0));
                _columnsFavorite.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0));
                HashSet _foreignKeysFavorite = new HashSet(0);
                HashSet _indicesFavorite = new HashSet(0);
                TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
                TableInfo _existingFavorite = TableInfo.read(_db, "favorite");
                // Same check for favorite; photo is checked first, so if both tables are wrong
                // only the photo error is reported.
                if (!_infoFavorite.equals(_existingFavorite)) {
                    throw new IllegalStateException("Migration didn't properly handle favorite(id.velsalix.cutebt21hd.data.db.entity.FavoriteEntity).\n Expected:\n" + _infoFavorite + "\n Found:\n" + _existingFavorite);
                }
            }
        }, "623b925b453249f9d2574282e515f613", "1d2c9a076bc7547b6e916ee16b38b003");
        // Creation fails early on a null context, before the open helper factory is called.
        Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration settings = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, callback, false, false);
        return configuration.sqliteOpenHelperFactory.create(settings);
    }

    @Override
    public DataSource favoriteDao() {
        // Fast path with no lock once the DAO exists; the second null check inside synchronized
        // stops two threads from each building one.
        if (this.favoriteDaoImpl != null) return this.favoriteDaoImpl;
        synchronized (this) {
            if (this.favoriteDaoImpl == null) this.favoriteDaoImpl = new FavoriteDao_Impl(this);
        }
        return this.favoriteDaoImpl;
    }

    @Override
    public DataReader photoDao() {
        // Same double-checked pattern as favoriteDao, here returning the photo DAO as a
        // DataReader.
        if (this.photoDaoImpl != null) return this.photoDaoImpl;
        synchronized (this) {
            if (this.photoDaoImpl == null) this.photoDaoImpl = new PhotoDao_Impl(this);
        }
        return this.photoDaoImpl;
    }
}

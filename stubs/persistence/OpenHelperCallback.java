// Stands in for Room's RoomOpenHelper and RoomOpenHelper.Delegate under the readable names
// AppDatabase_Impl uses; the delegate's readable methods are what Room's delegate calls.
package persistence;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import storage.SqlDatabase;

public class OpenHelperCallback extends RoomOpenHelper {
    public OpenHelperCallback(DatabaseSettings configuration, SchemaDelegate delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    public abstract static class SchemaDelegate extends RoomOpenHelper.Delegate {
        public SchemaDelegate(int version) {
            super(version);
        }

        public abstract void createTables(SqlDatabase db);

        public abstract void dropTables(SqlDatabase db);

        public abstract void onCreated();

        public abstract void onDatabaseOpened(SqlDatabase db);

        /** Throws IllegalStateException when the stored schema differs. */
        public abstract void validateSchema(SqlDatabase db);

        public abstract void beforeMigration(SqlDatabase db);

        public abstract void afterMigration();

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            createTables(new SqlDatabase(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            dropTables(new SqlDatabase(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            onCreated();
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            onDatabaseOpened(new SqlDatabase(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            validateSchema(new SqlDatabase(db));
            return new RoomOpenHelper.ValidationResult(true, null);
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            beforeMigration(new SqlDatabase(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            afterMigration();
        }
    }
}

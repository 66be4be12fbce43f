// Stands in for Room's SupportSQLiteDatabase under the readable name AppDatabase_Impl uses; it hands
// each call on to the real database.
package storage;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlDatabase {
    public final SupportSQLiteDatabase real;

    public SqlDatabase(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL. */
    public void executeSql(String sql) {
        real.execSQL(sql);
    }
}

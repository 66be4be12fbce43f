// Stands in for Room's DBUtil under the readable name AppDatabase_Impl uses.
package schema;

import androidx.room.util.DBUtil;

import storage.SqlDatabase;

public final class SchemaUtils {
    private SchemaUtils() {
    }

    /** DBUtil.dropFtsSyncTriggers. */
    public static void dropSyncTriggers(SqlDatabase db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }
}

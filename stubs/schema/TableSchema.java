// Stands in for Room's TableInfo and TableInfo.Column under the readable names AppDatabase_Impl
// uses. TableInfo is final, so this wraps one and hands equals/toString on to it.
package schema;

import androidx.room.util.TableInfo;

import storage.SqlDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TableSchema {
    public final TableInfo real;

    private TableSchema(TableInfo real) {
        this.real = real;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> cols = new HashMap<>();
        for (Object o : columns.entrySet()) {
            Map.Entry<String, ColumnSchema> entry = (Map.Entry<String, ColumnSchema>) o;
            cols.put(entry.getKey(), entry.getValue().real);
        }
        this.real = new TableInfo(name, cols, foreignKeys, indices);
    }

    /** TableInfo.read. */
    public static TableSchema readFrom(SqlDatabase db, String tableName) {
        return new TableSchema(TableInfo.read(db.real, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TableSchema && real.equals(((TableSchema) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    /** TableInfo.Column(name, type, notNull, primaryKeyPosition); every column here is NOT NULL. */
    public static final class ColumnSchema {
        public final TableInfo.Column real;

        public ColumnSchema(String name, int primaryKeyPosition, String type) {
            this.real = new TableInfo.Column(name, type, true, primaryKeyPosition);
        }
    }
}

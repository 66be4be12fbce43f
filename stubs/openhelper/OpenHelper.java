// Stands in for Room's SupportSQLiteOpenHelper (with its Configuration and Factory) under the
// readable names AppDatabase_Impl uses; everything is handed on to the real helper.
package openhelper;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelper extends SupportSQLiteOpenHelper {

    /** SupportSQLiteOpenHelper.Configuration. */
    final class Settings {
        public final SupportSQLiteOpenHelper.Configuration real;

        public Settings(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.real = SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name)
                    .callback(callback)
                    .noBackupDirectory(useNoBackupDirectory)
                    .build();
        }
    }

    /** SupportSQLiteOpenHelper.Factory. */
    interface Factory {
        OpenHelper create(Settings settings);
    }

    /** A real SupportSQLiteOpenHelper seen as an OpenHelper. */
    final class Wrapper implements OpenHelper {
        private final SupportSQLiteOpenHelper delegate;

        public Wrapper(SupportSQLiteOpenHelper delegate) {
            this.delegate = delegate;
        }

        @Override
        public String getDatabaseName() {
            return delegate.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return delegate.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return delegate.getReadableDatabase();
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}

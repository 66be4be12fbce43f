// Stands in for Room's DatabaseConfiguration under the readable name AppDatabase_Impl uses; it
// wraps the real configuration Room passes to createOpenHelper.
package persistence;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import openhelper.OpenHelper;

public final class DatabaseSettings {
    public final DatabaseConfiguration real;
    public final Context context;
    public final String name;
    /** sqliteOpenHelperFactory. */
    public final OpenHelper.Factory helperFactory;

    public DatabaseSettings(DatabaseConfiguration real) {
        this.real = real;
        this.context = real.context;
        this.name = real.name;
        this.helperFactory = settings -> new OpenHelper.Wrapper(real.sqliteOpenHelperFactory.create(settings.real));
    }
}

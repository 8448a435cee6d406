package io.requery.android.database.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for requery sqlite-android's open-helper factory. In the library each
 * ConfigurationOptions entry adjusts the configuration a connection is opened with (path, flags,
 * native extensions); the stand-in opens the database with the platform SQLite (AndroidX's
 * framework helper), which cannot load native extensions, so the options are kept but not applied.
 */
public final class RequerySQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    /** Adjusts the configuration a connection is opened with (the library's apply). */
    public interface ConfigurationOptions {
        SQLiteDatabaseConfiguration a(SQLiteDatabaseConfiguration configuration);
    }

    private final Iterable<ConfigurationOptions> configurationOptions;
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    public RequerySQLiteOpenHelperFactory(Iterable<ConfigurationOptions> configurationOptions) {
        this.configurationOptions = configurationOptions;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}

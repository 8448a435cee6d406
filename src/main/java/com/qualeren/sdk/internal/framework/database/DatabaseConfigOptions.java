/*
 * Supplies the SQLite configuration that the requery open-helper factory uses when DatabaseFactory
 * opens the database. It carries the stored path, a fixed flag value, one shared list object for
 * both list parameters, and two native extensions to load.
 */
package com.qualeren.sdk.internal.framework.database;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;
import io.requery.android.database.sqlite.SQLiteCustomExtension;
import io.requery.android.database.sqlite.SQLiteDatabaseConfiguration;

public final class DatabaseConfigOptions implements RequerySQLiteOpenHelperFactory.ConfigurationOptions {
    public final String databasePath;

    public DatabaseConfigOptions(String databasePath) {
        this.databasePath = databasePath;
    }

    /**
     * Ignores the configuration it receives and returns a fresh one, so nothing from the incoming
     * argument carries over.
     */
    @Override
    public final SQLiteDatabaseConfiguration a(SQLiteDatabaseConfiguration configuration) {
        String path = this.databasePath;
        gg.h_2.i(path, "$databasePath");
        // The same list object fills both list parameters of the new configuration.
        ol.v_2 emptyList = ol.v_2.b;
        // Loads the stemmer and spellfix SQLite extensions
        return new SQLiteDatabaseConfiguration(path, 32774, emptyList, emptyList, ba.h0_2.F0(new SQLiteCustomExtension[]{new SQLiteCustomExtension("liblibstemmer_c", "sqlite3_extension_init"), new SQLiteCustomExtension("libspellfix1_c", "sqlite3_spellfix_init")}));
    }
}

/*
 * Prepares a database builder for Database. It names the file mocha.db and installs the requery
 * open-helper factory so DatabaseConfigOptions (path plus native extensions) applies. It then
 * registers a callback that receives this factory, adds the migration array, and lets an optional
 * caller hook adjust the builder last. The fields hold collaborators that the callback can reach
 * through the factory it is given.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;

import com.qualeren.sdk.internal.commons.SchedulerProvider;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.database.sql.SqlTableGenerator;
import com.qualeren.sdk.internal.framework.database.sql.TableData;
import com.qualeren.sdk.internal.framework.database.stemming.StemmerResolver;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.util.Arrays;
import java.util.List;

public final class DatabaseFactory implements SchedulerProvider {
    public final zl.k_2 configurator;
    public final Context context;
    public final String databasePath;
    public final ClientPreferences preferences;
    public final SqlTableGenerator sqlTableGenerator;
    public final StemmerResolver stemmerResolver;
    public final TableData tableData;

    /**
     * Every argument except configurator is checked by name, so configurator alone may be null;
     * scheduler() tests it before use.
     */
    public DatabaseFactory(Context context, ClientPreferences preferences, TableData tableData, SqlTableGenerator sqlTableGenerator, StemmerResolver stemmerResolver, String databasePath, zl.k_2 configurator) {
        gg.h_2.i(context, "context");
        gg.h_2.i(preferences, "preferences");
        gg.h_2.i(tableData, "tableData");
        gg.h_2.i(sqlTableGenerator, "sqlTableGenerator");
        gg.h_2.i(stemmerResolver, "stemmerResolver");
        gg.h_2.i(databasePath, "databasePath");
        this.context = context;
        this.preferences = preferences;
        this.tableData = tableData;
        this.sqlTableGenerator = sqlTableGenerator;
        this.stemmerResolver = stemmerResolver;
        this.databasePath = databasePath;
        this.configurator = configurator;
        new h9.c_2().b(context);
    }

    @Override
    public final o4.g0_2 scheduler() {
        o4.g0_2 databaseBuilder = o4.k_2.a(this.context, Database.class, "mocha.db");
        String path = this.databasePath;
        gg.h_2.i(path, "databasePath");
        // A one-element list makes DatabaseConfigOptions the only configuration source handed to
        // the requery factory.
        List list = ba.h0_2.E0(new DatabaseConfigOptions(path));
        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory((Iterable) list));
        app.workdb.DatabaseMigration callback = new app.workdb.DatabaseMigration(this);
        databaseBuilder.addCallback(callback);
        // Exactly 15 entries are passed: Arrays.copyOf pads with null if
        // DatabaseMigrations.migrations is shorter and drops any entries past the fifteenth.
        databaseBuilder.a(Arrays.copyOf(DatabaseMigrations.migrations, 15));
        // The hook runs after all the settings above, so it can override any of them.
        zl.k_2 configurator = this.configurator;
        if (configurator != null) {
            configurator.invoke(databaseBuilder);
        }
        return databaseBuilder;
    }
}

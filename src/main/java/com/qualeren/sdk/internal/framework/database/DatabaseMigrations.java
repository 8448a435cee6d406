package com.qualeren.sdk.internal.framework.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.qualeren.sdk.internal.framework.database.sql.FtsStatements;
import com.qualeren.sdk.internal.framework.database.sql.FtsTable;

/**
 * The migrations of the SDK database "mocha.db" to its current version 16, one from each older
 * version (1 to 15). Its tables hold only synced content, so an older database is brought up by
 * dropping and recreating the synced tables (the next sync fills them again); the full-text
 * tables over them keep their tokenizer, are emptied by a rebuild and get their triggers back.
 */
public final class DatabaseMigrations {
    public static final int CURRENT_VERSION = 16;

    public static final Migration[] migrations = create();

    private DatabaseMigrations() {
    }

    private static Migration[] create() {
        Migration[] all = new Migration[CURRENT_VERSION - 1];
        for (int version = 1; version < CURRENT_VERSION; version++) {
            all[version - 1] = new Rebuild(version);
        }
        return all;
    }

    /** Rebuilds the synced tables when upgrading from startVersion to the current version. */
    private static final class Rebuild extends Migration {
        Rebuild(int startVersion) {
            super(startVersion, CURRENT_VERSION);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            schema.DatabaseDelegate delegate = new schema.DatabaseDelegate(null, CURRENT_VERSION, 5);
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
            // The tokenizer only applies where a full-text table is missing; an existing one
            // keeps its own.
            FtsTable[] tables = {
                    new FtsTable("brands", "unicode61",
                            new String[]{"title", "description", "root_domain", "search_terms", "hashtags", "keywords"}),
                    new FtsTable("products", "unicode61",
                            new String[]{"name", "short_name", "sector", "root_domain", "keywords"}),
                    new FtsTable("vibes", "unicode61", new String[]{"name", "keywords"}),
                    new FtsTable("suggestions", "unicode61", new String[]{"uid"})};
            for (FtsTable table : tables) {
                for (String statement : FtsStatements.create(table)) {
                    db.execSQL(statement);
                }
            }
        }
    }
}

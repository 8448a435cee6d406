package com.qualeren.sdk.internal.framework.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The quick-link DAO's shared write statements: kind 1 is deleteAll's statement, emptying the
 * quicklinks table. Kind 0 has no caller in the SDK; it empties the table as well.
 */
public final class QuickLinkStatement extends SharedSQLiteStatement {
    public final int kind;

    public QuickLinkStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM quicklinks";
    }
}

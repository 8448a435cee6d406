/*
 * Supplies the SQL for two shared delete statements on the quicklinks table, chosen by kind. Kind
 * 0 deletes the row whose uid is bound at argument 1, and any other kind deletes every row and
 * takes no argument.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QuickLinkDeleteAdapter extends SharedSQLiteStatement {
    public final int kind;

    public QuickLinkDeleteAdapter(RoomDatabase roomDatabaseBase, int kind) {
        super(roomDatabaseBase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE from quicklinks WHERE uid=?";
            default:
                return "DELETE FROM quicklinks";
        }
    }
}

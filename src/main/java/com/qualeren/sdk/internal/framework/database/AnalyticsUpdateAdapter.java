/*
 * Builds and binds single-column UPDATE statements for the analytics table, one column per
 * instance. Variant 0 writes clicks from a ClickUpdate, and any other value writes impressions
 * from an ImpressionUpdate. createQuery and bind switch on the same field, so the SQL and the
 * object it binds always agree.
 */
package com.qualeren.sdk.internal.framework.database;

import persistence.StatementBase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnalyticsUpdateAdapter extends StatementBase {
    public final int variant;

    public AnalyticsUpdateAdapter(Database analyticDatabase, int variant) {
        super(analyticDatabase, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // OR ABORT makes a constraint failure abort just this statement.
                return "UPDATE OR ABORT `analytics` SET `rowid` = ?,`clicks` = ? WHERE `rowid` = ?";
            default:
                return "UPDATE OR ABORT `analytics` SET `rowid` = ?,`impressions` = ? WHERE `rowid` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (variant) {
            case 0:
                ClickUpdate clickUpdate = (ClickUpdate) obj;
                // The row id is bound to slots 1 and 3, so the SET leaves the id unchanged while
                // the WHERE finds the row. For rowId 7 and clicks 3 this runs SET rowid=7,
                // clicks=3 WHERE rowid=7. An update object of the wrong type for the variant
                // throws ClassCastException.
                statement.bindLong(1, clickUpdate.rowId);
                statement.bindLong(2, clickUpdate.clicks);
                statement.bindLong(3, clickUpdate.rowId);
                return;
            default:
                ImpressionUpdate impressionUpdate = (ImpressionUpdate) obj;
                statement.bindLong(1, impressionUpdate.rowId);
                statement.bindLong(2, impressionUpdate.impressions);
                statement.bindLong(3, impressionUpdate.rowId);
                return;
        }
    }
}

package statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.events.internal.data.EventRecord;

import persistence.StatementBase;

/**
 * The events DAO's insert statement (kind 10): adds an EventRecord to the events table. A rowId of
 * 0 lets the database assign the row id. dao is the DAO the statement belongs to.
 */
public final class InsertStatement extends StatementBase {
    public final Object dao;
    public final int kind;

    public InsertStatement(Object dao, RoomDatabase database, int kind) {
        super(database, 0);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `events` (`rowid`,`name`,`timestamp`,`campaign_id`,`status`,`user_id`,`payload`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        EventRecord record = (EventRecord) entity;
        statement.bindLong(1, record.rowId);
        bindText(statement, 2, record.name);
        statement.bindLong(3, record.timestamp.getMillis());
        bindText(statement, 4, record.campaignId);
        bindText(statement, 5, record.status.value);
        bindText(statement, 6, record.userId);
        bindText(statement, 7, record.payload);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

package app.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sqlite.SqlDatabase;

/**
 * A Room database callback whose hooks receive the connection as an SqlDatabase: onCreate once
 * the tables are first created, onOpen each time the database is opened.
 */
public abstract class RoomCallback extends RoomDatabase.Callback {
    public void onCreate(SqlDatabase db) {
    }

    public void onOpen(SqlDatabase db) {
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreate(new SqlDatabase(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(new SqlDatabase(db));
    }
}

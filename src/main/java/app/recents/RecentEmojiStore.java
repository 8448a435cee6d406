package app.recents;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.emojipicker.Emoji;


import java.util.ArrayList;

/**
 * The recently picked emojis, the `recent_emojis` table of the vibes database (VibesDB), written
 * out as Room's generated DAO would be. A row is keyed by the emoji, so picking an emoji again
 * moves it to the front; getAll lists them newest first. Once more than MAX_RECENTS rows are
 * stored, trimStatement drops all but the newest MAX_RECENTS.
 */
public class RecentEmojiStore {
    public static final int MAX_RECENTS = 100;

    public final o4.i0_2 database;
    public final EntityInsertionAdapter<RecentEmoji> insertAdapter;
    public final SharedSQLiteStatement trimStatement;

    public RecentEmojiStore(o4.i0_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RecentEmoji>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `recent_emojis` (`emoji`,`text`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentEmoji entity) {
                if (entity.label == null) statement.bindNull(1); else statement.bindString(1, entity.label);
                if (entity.text == null) statement.bindNull(2); else statement.bindString(2, entity.text);
                statement.bindLong(3, entity.lastUsedAt);
            }
        };
        this.trimStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `recent_emojis` WHERE `emoji` NOT IN (SELECT `emoji` FROM `recent_emojis` ORDER BY `timestamp` DESC LIMIT " + MAX_RECENTS + ")";
            }
        };
    }

    /**
     * Stores emoji as picked now, then trims the table once it holds more than MAX_RECENTS rows.
     * Must run off the main thread.
     */
    public void insertRecent(Emoji emoji) {
        String label = emoji.label;
        RecentEmoji recentEmoji = new RecentEmoji(label, label, System.currentTimeMillis());
        database.b();
        database.c();
        try {
            insertAdapter.insert(recentEmoji);
            database.r();
        } finally {
            database.l();
        }
        if (count() > MAX_RECENTS) {
            database.b();
            SupportSQLiteStatement statement = trimStatement.acquire();
            try {
                database.c();
                try {
                    statement.executeUpdateDelete();
                    database.r();
                } finally {
                    database.l();
                }
            } finally {
                trimStatement.release(statement);
            }
        }
    }

    /** The recent emojis, newest first. */
    public ArrayList<RecentEmoji> getAll() {
        database.b();
        Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT * FROM `recent_emojis` ORDER BY `timestamp` DESC"), null);
        try {
            int emojiIndex = cursor.getColumnIndexOrThrow("emoji");
            int textIndex = cursor.getColumnIndexOrThrow("text");
            int timestampIndex = cursor.getColumnIndexOrThrow("timestamp");
            ArrayList<RecentEmoji> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String label = cursor.isNull(emojiIndex) ? null : cursor.getString(emojiIndex);
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                rows.add(new RecentEmoji(label, text, cursor.getLong(timestampIndex)));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    /** How many recent emojis are stored. */
    public int count() {
        database.b();
        Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM `recent_emojis`"), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}

/*
 * Reads and writes chat rows of the messages table through Room's database object. Single-row and
 * list writes go through the insert and update adapters inside runInTransaction. Fixed delete and
 * update statements share one helper, run, which binds string arguments, executes in a transaction
 * and hands the statement back. Reads acquire a RoomSQLiteQuery and map its cursor, either into
 * ChatMessage rows or into a single value. All list reads order by timestamp and then index.
 */
package app.messages;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the chat table {@code messages(id, topic_id, index, timestamp, sender, text)}. The fields
 * (database, adapters, shared statements) are read by the task classes that run its writes.
 */
public final class MessageDao {
    public final RoomDatabase database;
    public final o4.n_2 insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ChatMessage> updateAdapter;
    /** DELETE FROM messages WHERE topic_id = ? */
    public final m.d_2 deleteStatement;
    /** Keeps only the 3 earliest rows. */
    public final m.d_2 trimStatement;
    /** Sets the text of the streaming row (index Int.MAX_VALUE). */
    public final m.d_2 streamingTextStatement;
    /** DELETE FROM messages */
    public final m.d_2 clearStatement;

    public MessageDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new o4.n_2(database, 0) {
            @Override
            public String d() {
                // nullif turns an id of 0 into NULL, so a new message passes 0 and the database
                // picks its key; OR REPLACE makes a row whose key conflicts be replaced rather
                // than fail.
                return "INSERT OR REPLACE INTO `messages` (`id`,`topic_id`,`index`,`timestamp`,`sender`,`text`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                ChatMessage message = (ChatMessage) entity;
                statement.bindLong(1, message.id);
                bindNullable(statement, 2, message.topicId);
                statement.bindLong(3, message.index);
                statement.bindLong(4, message.timestamp);
                // The sender is stored as its value string or NULL; reading it back through
                // MessageSender.fromValue also gives null for any string it does not know.
                bindNullable(statement, 5, message.sender == null ? null : message.sender.getValue());
                bindNullable(statement, 6, message.text);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChatMessage>(database) {
            @Override
            protected String createQuery() {
                // The WHERE clause matches the row by the message's own id, bound a second time at
                // position 7. OR ABORT makes a constraint violation fail the statement.
                return "UPDATE OR ABORT `messages` SET `id` = ?,`topic_id` = ?,`index` = ?,`timestamp` = ?,`sender` = ?,`text` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ChatMessage message) {
                statement.bindLong(1, message.id);
                bindNullable(statement, 2, message.topicId);
                statement.bindLong(3, message.index);
                statement.bindLong(4, message.timestamp);
                bindNullable(statement, 5, message.sender == null ? null : message.sender.getValue());
                bindNullable(statement, 6, message.text);
                statement.bindLong(7, message.id);
            }
        };
        this.deleteStatement = statement(database, "DELETE FROM messages WHERE topic_id = ?");
        // The subquery runs over all topics, not one. For example, five rows at timestamps 10, 10,
        // 20, 30 and 40 (the two at 10 with index 0 and 1) keep the first three and delete the
        // rows at 30 and 40.
        this.trimStatement = statement(database,
                "DELETE FROM messages WHERE id NOT IN (SELECT id FROM messages ORDER BY timestamp ASC, `index` ASC LIMIT 3)");
        this.streamingTextStatement = statement(database,
                "UPDATE messages SET text = ? WHERE `index` == 2147483647");
        this.clearStatement = statement(database, "DELETE FROM messages");
    }

    /**
     * Each shared statement is a fixed SQL string, returned by the anonymous subclass's d(); run
     * acquires and returns the compiled statement.
     */
    private static m.d_2 statement(RoomDatabase database, final String sql) {
        return new m.d_2(database) {
            @Override
            public String d() {
                return sql;
            }
        };
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** The database, under the name the Kotlin callers use. */
    public RoomDatabase getDb() {
        return database;
    }

    public void insert(ChatMessage message) {
        // Because runInTransaction rolls back when the block throws, a failure in insertAll leaves
        // none of the list's rows behind.
        database.runInTransaction(() -> insertAdapter.m(message));
    }

    public void insertAll(List<ChatMessage> messages) {
        database.runInTransaction(() -> insertAdapter.l(messages));
    }

    public void update(ChatMessage message) {
        database.runInTransaction(() -> {
            // A message whose id matches no row updates nothing, and nothing reports it.
            updateAdapter.handle(message);
        });
    }

    /** Deletes the messages of one topic. */
    public void deleteMessages(String topicId) {
        run(deleteStatement, topicId);
    }

    /** Deletes every message. */
    public void clearAllMessages() {
        run(clearStatement);
    }

    /** Keeps the 3 earliest messages (the seeded welcome rows) and deletes the rest. */
    public void trimMessages() {
        run(trimStatement);
    }

    /** Sets the text of the streaming row, the one whose index is Int.MAX_VALUE. */
    public void updateStreamingText(String text) {
        run(streamingTextStatement, text);
    }

    private void run(m.d_2 shared, String... args) {
        // Room's guard that throws if this blocking write runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.c();
        for (int i = 0; i < args.length; i++) {
            // Arguments bind from position 1 in order, and the callers pass exactly as many as the
            // SQL has placeholders. A null binds NULL, and since topic_id = NULL is never true,
            // deleteMessages(null) deletes nothing.
            bindNullable(statement, i + 1, args[i]);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back whether the update succeeded or threw.
            shared.h(statement);
        }
    }

    public List<ChatMessage> fetchAll() {
        return queryMessages(RoomSQLiteQuery.acquire(
                "SELECT * FROM messages ORDER BY timestamp ASC, `index` ASC", 0));
    }

    public List<ChatMessage> fetchMessages(String topicId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM messages WHERE topic_id = ? ORDER BY timestamp ASC, `index` ASC", 1);
        // A null topic binds NULL, which matches no row, so the result is an empty list.
        if (topicId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, topicId);
        }
        return queryMessages(query);
    }

    /** The topic of the oldest message, or null when there is none. */
    public String fetchFirstTopic() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT topic_id FROM messages ORDER BY timestamp ASC, `index` ASC LIMIT 1", 0);
        Cursor cursor = database.query(query);
        try {
            // An empty table and an oldest row with a NULL topic both give null, so callers cannot
            // tell them apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The newest message, or null when there is none. */
    public ChatMessage getLastMessageRaw() {
        List<ChatMessage> messages = queryMessages(RoomSQLiteQuery.acquire(
                "SELECT * FROM messages ORDER BY timestamp DESC, `index` DESC LIMIT 1", 0));
        return messages.isEmpty() ? null : messages.get(0);
    }

    public int countMessages() {
        return queryInt(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM messages", 0));
    }

    /** The number of user messages with a timestamp after the given time (ms). */
    public int countUserMessagesSince(long since) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM messages WHERE sender == 'user' AND timestamp > ?", 1);
        query.bindLong(1, since);
        return queryInt(query);
    }

    private int queryInt(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            // COUNT(*) without GROUP BY returns exactly one row, so the fallback of 0 covers only
            // an empty or NULL result.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private List<ChatMessage> queryMessages(RoomSQLiteQuery query) {
        Cursor cursor = database.query(query);
        try {
            // Columns are resolved once by name, and a missing one throws
            // IllegalArgumentException, so only SELECT * queries are routed here.
            int id = cursor.getColumnIndexOrThrow("id");
            int topicId = cursor.getColumnIndexOrThrow("topic_id");
            int index = cursor.getColumnIndexOrThrow("index");
            int timestamp = cursor.getColumnIndexOrThrow("timestamp");
            int sender = cursor.getColumnIndexOrThrow("sender");
            int text = cursor.getColumnIndexOrThrow("text");
            // getCount presizes the list to the number of rows.
            List<ChatMessage> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new ChatMessage(
                        cursor.getInt(id),
                        cursor.isNull(topicId) ? null : cursor.getString(topicId),
                        cursor.getInt(index),
                        cursor.getLong(timestamp),
                        MessageSender.fromValue(cursor.isNull(sender) ? null : cursor.getString(sender)),
                        cursor.isNull(text) ? null : cursor.getString(text)));
            }
            return result;
        } finally {
            cursor.close();
            // Every read path closes its cursor and releases its query in finally, on success and
            // on exceptions alike.
            query.release();
        }
    }
}

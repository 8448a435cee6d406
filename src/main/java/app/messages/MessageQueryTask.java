/*
 * Reads rows from the messages table through a cursor and turns them into a list of ChatMessage, a
 * single ChatMessage, an Integer or a String, depending on the integer mode passed to the
 * constructor. call() is the entry point. It maps each mode to one of three fetch methods or to an
 * inline single-string read. Each fetch method switches on mode again, but every branch inside a
 * method runs the same column reads. Every path gets its cursor the same way, from the DAO's
 * database object and the stored statement, and its finally block closes the cursor and then calls
 * release on the statement.
 */
package app.messages;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import o4.i0_2;
import o4.l0_2;


import androidx.room.util.CursorUtil;

// mode selects which message query this task runs
public final class MessageQueryTask implements Callable {
    /**
     * Fixed at construction, and call() uses it to pick the result shape: 0 and 3 give a list, 1,
     * 2 and any value outside 0 to 6 give one message, 4 and 5 give an Integer, and 6 gives a
     * String.
     */
    public final int mode;
    /**
     * Only its database field is used here, cast to i0_2 and passed together with the statement to
     * obtain each cursor.
     */
    public final MessageDao database;
    /**
     * Shared by every read path, and each path calls release on it in finally, so a second call()
     * on the same task would reuse a statement already passed to release.
     */
    public final l0_2 statement;

    /**
     * Stores the three values as given, and nothing is read until call() runs.
     */
    public MessageQueryTask(MessageDao messageDao, l0_2 query, int i) {
        this.mode = i;
        this.database = messageDao;
        this.statement = query;
    }

    /**
     * Returns the first column of the first row as an Integer, or null when there are no rows or
     * that column is SQL NULL; for example, an empty result gives null and a single row holding 7
     * gives 7. Case 4 and the default branch do the same work, so modes 4 and 5 behave alike.
     */
    public final Integer fetchInteger() {
        switch (this.mode) {
            case 4:
                Cursor cursor = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
                try {
                    Integer valueOf = cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                    return valueOf;
                } finally {
                    // Closing happens before release, both on the return path and when reading
                    // throws.
                    cursor.close();
                    this.statement.release();
                }
            default:
                // Mode 5 arrives here, and the read matches case 4.
                Cursor cursor2 = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
        try {
            Integer valueOf2 = cursor2.moveToFirst() && !cursor2.isNull(0) ? Integer.valueOf(cursor2.getInt(0)) : null;
            return valueOf2;
        } finally {
            cursor2.close();
            this.statement.release();
        }
}
    }

    /**
     * Collects every row into a ChatMessage list, so an empty result yields an empty list rather
     * than null. Mode 0 takes case 0 and mode 3 takes the default branch, and both perform the
     * same reads.
     */
    public final ArrayList fetchMessages() {
        switch (this.mode) {
            case 0:
                Cursor cursor = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
                try {
                    // Column positions are looked up by name once before the loop, so the query's
                    // column order does not matter, and only these six names are read.
                    int indexOfLinkId = CursorUtil.getColumnIndex(cursor, "id");
                    int indexOfTranscriptId = CursorUtil.getColumnIndex(cursor, "topic_id");
                    // This is the same `index` column that MessageSqlStatement orders by and
                    // filters on.
                    int indexOfTranscriptIndex = CursorUtil.getColumnIndex(cursor, "index");
                    int indexOfRowId = CursorUtil.getColumnIndex(cursor, "timestamp");
                    int indexOfSelfClosing = CursorUtil.getColumnIndex(cursor, "sender");
                    int indexOfSyncCooldownMs = CursorUtil.getColumnIndex(cursor, "text");
                    // Pre-sizing uses getCount, and because the cursor starts before the first
                    // row, moveToNext visits each row once.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(indexOfLinkId);
                        // topic_id, sender and text are read as nullable: SQL NULL becomes Java
                        // null instead of going through getString. id and index are read as int,
                        // and timestamp as long.
                        String string = cursor.isNull(indexOfTranscriptId) ? null : cursor.getString(indexOfTranscriptId);
                        int i2 = cursor.getInt(indexOfTranscriptIndex);
                        long j = cursor.getLong(indexOfRowId);
                        String string2 = cursor.isNull(indexOfSelfClosing) ? null : cursor.getString(indexOfSelfClosing);
                        // The raw sender string, which may be null, goes through
                        // MessageSender.fromValue before the message is built.
                        MessageSender senderB = MessageSender.fromValue(string2);
                        String string3 = cursor.isNull(indexOfSyncCooldownMs) ? null : cursor.getString(indexOfSyncCooldownMs);
                        // Constructor argument order is id, topic_id, index, timestamp, sender,
                        // text.
                        arrayList.add(new ChatMessage(i, string, i2, j, senderB, string3));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            default:
                // Mode 3 lands here, with the same column mapping as case 0.
                Cursor cursor2 = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
        try {
            int indexOfLinkId2 = CursorUtil.getColumnIndex(cursor2, "id");
            int indexOfTranscriptId2 = CursorUtil.getColumnIndex(cursor2, "topic_id");
            int indexOfTranscriptIndex2 = CursorUtil.getColumnIndex(cursor2, "index");
            int indexOfRowId2 = CursorUtil.getColumnIndex(cursor2, "timestamp");
            int indexOfSelfClosing2 = CursorUtil.getColumnIndex(cursor2, "sender");
            int indexOfSyncCooldownMs2 = CursorUtil.getColumnIndex(cursor2, "text");
            ArrayList arrayList2 = new ArrayList(cursor2.getCount());
            while (cursor2.moveToNext()) {
                int i3 = cursor2.getInt(indexOfLinkId2);
                String string4 = cursor2.isNull(indexOfTranscriptId2) ? null : cursor2.getString(indexOfTranscriptId2);
                int i4 = cursor2.getInt(indexOfTranscriptIndex2);
                long j2 = cursor2.getLong(indexOfRowId2);
                String string5 = cursor2.isNull(indexOfSelfClosing2) ? null : cursor2.getString(indexOfSelfClosing2);
                MessageSender senderB2 = MessageSender.fromValue(string5);
                String string6 = cursor2.isNull(indexOfSyncCooldownMs2) ? null : cursor2.getString(indexOfSyncCooldownMs2);
                arrayList2.add(new ChatMessage(i3, string4, i4, j2, senderB2, string6));
            }
            return arrayList2;
        } finally {
            cursor2.close();
            this.statement.release();
        }
}
    }

    /**
     * Builds one ChatMessage from the first row only, or returns null when the result is empty,
     * ignoring any further rows. Cases 1, 2 and the default perform identical reads, so the
     * particular mode among these does not change the outcome.
     */
    public final ChatMessage fetchMessage() {
        switch (this.mode) {
            case 1:
                Cursor cursor = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
                try {
                    int indexOfLinkId = CursorUtil.getColumnIndex(cursor, "id");
                    int indexOfTranscriptId = CursorUtil.getColumnIndex(cursor, "topic_id");
                    int indexOfTranscriptIndex = CursorUtil.getColumnIndex(cursor, "index");
                    int indexOfRowId = CursorUtil.getColumnIndex(cursor, "timestamp");
                    int indexOfSelfClosing = CursorUtil.getColumnIndex(cursor, "sender");
                    int indexOfSyncCooldownMs = CursorUtil.getColumnIndex(cursor, "text");
                    ChatMessage object = null;
                    // moveToFirst is false on an empty result, which leaves the result null; with
                    // three rows, only the first is mapped.
                    if (cursor.moveToFirst()) {
                        int i = cursor.getInt(indexOfLinkId);
                        String string = cursor.isNull(indexOfTranscriptId) ? null : cursor.getString(indexOfTranscriptId);
                        int i2 = cursor.getInt(indexOfTranscriptIndex);
                        long j = cursor.getLong(indexOfRowId);
                        String string2 = cursor.isNull(indexOfSelfClosing) ? null : cursor.getString(indexOfSelfClosing);
                        MessageSender senderB = MessageSender.fromValue(string2);
                        String string3 = cursor.isNull(indexOfSyncCooldownMs) ? null : cursor.getString(indexOfSyncCooldownMs);
                        object = new ChatMessage(i, string, i2, j, senderB, string3);
                    }
                    return object;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            case 2:
                Cursor cursor2 = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
                try {
                    int indexOfLinkId2 = CursorUtil.getColumnIndex(cursor2, "id");
                    int indexOfTranscriptId2 = CursorUtil.getColumnIndex(cursor2, "topic_id");
                    int indexOfTranscriptIndex2 = CursorUtil.getColumnIndex(cursor2, "index");
                    int indexOfRowId2 = CursorUtil.getColumnIndex(cursor2, "timestamp");
                    int indexOfSelfClosing2 = CursorUtil.getColumnIndex(cursor2, "sender");
                    int indexOfSyncCooldownMs2 = CursorUtil.getColumnIndex(cursor2, "text");
                    ChatMessage object2 = null;
                    if (cursor2.moveToFirst()) {
                        int i3 = cursor2.getInt(indexOfLinkId2);
                        String string4 = cursor2.isNull(indexOfTranscriptId2) ? null : cursor2.getString(indexOfTranscriptId2);
                        int i4 = cursor2.getInt(indexOfTranscriptIndex2);
                        long j2 = cursor2.getLong(indexOfRowId2);
                        String string5 = cursor2.isNull(indexOfSelfClosing2) ? null : cursor2.getString(indexOfSelfClosing2);
                        MessageSender senderB2 = MessageSender.fromValue(string5);
                        String string6 = cursor2.isNull(indexOfSyncCooldownMs2) ? null : cursor2.getString(indexOfSyncCooldownMs2);
                        object2 = new ChatMessage(i3, string4, i4, j2, senderB2, string6);
                    }
                    return object2;
                } finally {
                    cursor2.close();
                    this.statement.release();
                }
            default:
                // Reached for any mode outside 0 to 6 through call()'s default branch.
                Cursor cursor3 = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
        try {
            int indexOfLinkId3 = CursorUtil.getColumnIndex(cursor3, "id");
            int indexOfTranscriptId3 = CursorUtil.getColumnIndex(cursor3, "topic_id");
            int indexOfTranscriptIndex3 = CursorUtil.getColumnIndex(cursor3, "index");
            int indexOfRowId3 = CursorUtil.getColumnIndex(cursor3, "timestamp");
            int indexOfSelfClosing3 = CursorUtil.getColumnIndex(cursor3, "sender");
            int indexOfSyncCooldownMs3 = CursorUtil.getColumnIndex(cursor3, "text");
            ChatMessage object3 = null;
            if (cursor3.moveToFirst()) {
                int i5 = cursor3.getInt(indexOfLinkId3);
                String string7 = cursor3.isNull(indexOfTranscriptId3) ? null : cursor3.getString(indexOfTranscriptId3);
                int i6 = cursor3.getInt(indexOfTranscriptIndex3);
                long j3 = cursor3.getLong(indexOfRowId3);
                String string8 = cursor3.isNull(indexOfSelfClosing3) ? null : cursor3.getString(indexOfSelfClosing3);
                MessageSender senderB3 = MessageSender.fromValue(string8);
                String string9 = cursor3.isNull(indexOfSyncCooldownMs3) ? null : cursor3.getString(indexOfSyncCooldownMs3);
                object3 = new ChatMessage(i5, string7, i6, j3, senderB3, string9);
            }
            return object3;
        } finally {
            cursor3.close();
            this.statement.release();
        }
}
    }

    /**
     * Dispatches on mode: 0 and 3 return an ArrayList of ChatMessage, 1, 2 and any value outside 0
     * to 6 return one ChatMessage or null, 4 and 5 return an Integer or null, and 6 reads inline.
     * Callers must cast the Object result to match the mode they constructed the task with.
     */
    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return fetchMessages();
            case 1:
                return fetchMessage();
            case 2:
                return fetchMessage();
            case 3:
                return fetchMessages();
            case 4:
                return fetchInteger();
            case 5:
                return fetchInteger();
            case 6:
                // Mode 6 is the only case handled inline. It reads the first column of the first
                // row as a String, leaves it null when there is no row or the value is SQL NULL,
                // and uses the same close-then-release cleanup.
                String object = null;
                Cursor cursor = com.bumptech.glide.c_2.w0((i0_2) this.database.database, this.statement, false);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        object = cursor.getString(0);
                    }

                    return object;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            default:
                return fetchMessage();
        }
    }
}

package app.bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.VibeRecentEntity;
import com.qualeren.sdk.internal.framework.database.VibeRecentQueries;

import java.util.concurrent.Callable;

/**
 * A DAO write run as a Callable (the caller wraps it in a transaction). kind selects the work, and
 * owner and argument are cast according to it.
 * Kind 7: owner is the vibes_recent DAO, argument one VibeRecentEntity; the row is inserted,
 * replacing an earlier row of the same uid, so a vibe seen again moves to the newest timestamp.
 */
public final class f_2 implements Callable<Object> {
    static final String INSERT_RECENT_VIBE =
            "INSERT OR REPLACE INTO `vibes_recent` (`uid`,`timestamp`) VALUES (?,?)";

    public final int kind;
    public final Object owner;
    public final Object argument;

    public f_2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 7:
                insertRecentVibe((VibeRecentQueries) this.owner, (VibeRecentEntity) this.argument);
                return nl.r_2.a;
            default:
                throw new IllegalStateException("No DAO write for kind " + this.kind);
        }
    }

    private static void insertRecentVibe(VibeRecentQueries dao, VibeRecentEntity entity) {
        RoomDatabase database = dao.getDb();
        database.assertNotMainThread();
        SupportSQLiteStatement statement = database.compileStatement(INSERT_RECENT_VIBE);
        try {
            statement.bindString(1, entity.uid);
            statement.bindLong(2, entity.timestamp);
            statement.executeInsert();
        } finally {
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // Closing a compiled statement releases it; nothing is left to undo.
            }
        }
    }
}

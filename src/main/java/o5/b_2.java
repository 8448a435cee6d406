package o5;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.VibeRecentEntity;

/**
 * The vibes_recent table's insert (kind 20): a recently sent vibe's uid and time, replacing an
 * earlier row of the same uid. owner is the DAO that holds it.
 */
public final class b_2 extends o4.n_2 {
    public final Object owner;

    public b_2(Object owner, RoomDatabase database, int kind) {
        super(database, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String d() {
        return "INSERT OR REPLACE INTO `vibes_recent` (`uid`,`timestamp`) VALUES (?,?)";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        VibeRecentEntity recent = (VibeRecentEntity) entity;
        if (recent.uid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, recent.uid);
        }
        statement.bindLong(2, recent.timestamp);
    }
}

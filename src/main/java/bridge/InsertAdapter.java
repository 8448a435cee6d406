package bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.QuickLinkEntity;

/**
 * The quicklinks table's insert (kind 15): INSERT OR REPLACE of a QuickLinkEntity row, its columns
 * bound in createQuery's order. owner is the DAO that holds the adapter.
 */
public final class InsertAdapter extends o4.n_2 {
    public final Object owner;

    public InsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String d() {
        return "INSERT OR REPLACE INTO `quicklinks` (`uid`,`title`,`link`,`thumbnail`,`value`,`packageName`,`fallbackUrl`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        QuickLinkEntity quickLink = (QuickLinkEntity) entity;
        bindText(statement, 1, quickLink.uid);
        bindText(statement, 2, quickLink.title);
        bindText(statement, 3, quickLink.link);
        bindText(statement, 4, quickLink.thumbnail);
        if (quickLink.value == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, quickLink.value);
        }
        bindText(statement, 6, quickLink.packageName);
        bindText(statement, 7, quickLink.fallbackUrl);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

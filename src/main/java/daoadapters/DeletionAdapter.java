package daoadapters;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.QuickLinkKey;

/**
 * The products_keywords table's update (kind 5): rewrites a product keyword row (a QuickLinkKey)
 * found by its uid. owner is the DAO.
 */
public final class DeletionAdapter extends o4.n_2 {
    public final Object owner;

    public DeletionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String d() {
        return "UPDATE OR ABORT `products_keywords` SET `id` = nullif(?, 0),`uid` = ?,`product_uid` = ?,`keyword` = ? WHERE `uid` = ?";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        QuickLinkKey key = (QuickLinkKey) entity;
        ProductKeywordBinder.bind(statement, key);
        ProductKeywordBinder.bindText(statement, 5, key.uid);
    }
}

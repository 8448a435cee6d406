package daoadapters;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.QuickLinkKey;

/**
 * The products_keywords table's insert (kind 17): INSERT OR REPLACE of a product keyword row (a
 * QuickLinkKey holding uid, product uid in title and keyword in link). owner is the DAO.
 */
public final class InsertionAdapter extends o4.n_2 {
    public final Object owner;

    public InsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database, kind);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String d() {
        return "INSERT OR REPLACE INTO `products_keywords` (`id`,`uid`,`product_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        ProductKeywordBinder.bind(statement, (QuickLinkKey) entity);
    }
}

package daoadapters;

import com.qualeren.sdk.internal.framework.database.AnalyticEntity;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.QuickLinkKey;

/**
 * The products_keywords table's insert (kind 17): INSERT OR REPLACE of a product keyword row (a
 * QuickLinkKey holding uid, product uid in title and keyword in link), and the analytics table's
 * (kind 12: a new AnalyticEntity row). owner is the DAO.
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
        if (kind == 12) {
            return "INSERT OR ABORT INTO `analytics` (`rowid`,`uid`,`type`,`clicks`,`impressions`) VALUES (nullif(?, 0),?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `products_keywords` (`id`,`uid`,`product_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void i(SupportSQLiteStatement statement, Object entity) {
        if (kind == 12) {
            AnalyticEntity analytic = (AnalyticEntity) entity;
            statement.bindLong(1, analytic.rowId);
            statement.bindString(2, analytic.uid);
            statement.bindString(3, analytic.type);
            statement.bindLong(4, analytic.clicks);
            statement.bindLong(5, analytic.impressions);
            return;
        }
        ProductKeywordBinder.bind(statement, (QuickLinkKey) entity);
    }
}

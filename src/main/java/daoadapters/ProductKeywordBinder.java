/*
 * Binds a QuickLinkKey to the first four parameters of a product keyword statement, for the insert
 * and update adapters; bindText writes SQL NULL for a null string.
 */
package daoadapters;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.QuickLinkKey;

/** Binds a product keyword row's columns (id, uid, product_uid, keyword) at 1 to 4. */
final class ProductKeywordBinder {
    private ProductKeywordBinder() {
    }

    static void bind(SupportSQLiteStatement statement, QuickLinkKey key) {
        // schemaVersion fills the id column, which the statements wrap in nullif(?, 0), so a zero
        // lets SQLite assign the id.
        statement.bindLong(1, key.schemaVersion);
        bindText(statement, 2, key.uid);
        bindText(statement, 3, key.title);
        bindText(statement, 4, key.link);
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

package app.bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;

/**
 * The SDK database DAOs' insert adapters (Room EntityInsertionAdapter), told apart by kind:
 * 14 inserts BrandKeywordEntity rows into brands_keywords, 16 KeyboardThemeEntity rows into
 * keyboard_themes. A row with the same key is replaced; an id of 0 lets SQLite pick the id.
 * owner is the DAO that holds the adapter.
 */
public final class InsertBinder extends o4.n_2 {
    public final Object owner;

    public InsertBinder(Object owner, o4.i0_2 database, int kind) {
        super(database, 1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 14:
                return "INSERT OR REPLACE INTO `brands_keywords` (`id`,`uid`,`brand_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `keyboard_themes` (`id`,`uid`,`json`) VALUES (nullif(?, 0),?,?)";
            default:
                throw new IllegalStateException("Unknown insert adapter kind " + kind);
        }
    }

    @Override
    public final void i(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 14: {
                BrandKeywordEntity keyword = (BrandKeywordEntity) entity;
                statement.bindLong(1, keyword.id);
                bindText(statement, 2, keyword.uid);
                bindText(statement, 3, keyword.brandUid);
                bindText(statement, 4, keyword.keyword);
                return;
            }
            case 16: {
                KeyboardThemeEntity theme = (KeyboardThemeEntity) entity;
                statement.bindLong(1, theme.id);
                bindText(statement, 2, theme.uid);
                bindText(statement, 3, theme.json);
                return;
            }
            default:
                throw new IllegalStateException("Unknown insert adapter kind " + kind);
        }
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

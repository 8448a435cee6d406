package app.bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;

/**
 * The SDK database DAOs' update adapters (Room EntityDeletionOrUpdateAdapter; o4.n_2.k runs the
 * statement once per entity), told apart by kind: 3 updates brands_keywords rows, 4
 * keyboard_themes rows. Synced entities arrive without their local id, so a row is matched by its
 * uid and its id is kept. owner is the DAO that holds the adapter.
 */
public final class DeleteBinder extends o4.n_2 {
    public final Object owner;

    public DeleteBinder(Object owner, o4.i0_2 database, int kind) {
        super(database, 1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 3:
                return "UPDATE OR ABORT `brands_keywords` SET `brand_uid` = ?,`keyword` = ? WHERE `uid` = ?";
            case 4:
                return "UPDATE OR ABORT `keyboard_themes` SET `json` = ? WHERE `uid` = ?";
            default:
                throw new IllegalStateException("Unknown update adapter kind " + kind);
        }
    }

    @Override
    public final void i(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 3: {
                BrandKeywordEntity keyword = (BrandKeywordEntity) entity;
                InsertBinder.bindText(statement, 1, keyword.brandUid);
                InsertBinder.bindText(statement, 2, keyword.keyword);
                InsertBinder.bindText(statement, 3, keyword.uid);
                return;
            }
            case 4: {
                KeyboardThemeEntity theme = (KeyboardThemeEntity) entity;
                InsertBinder.bindText(statement, 1, theme.json);
                InsertBinder.bindText(statement, 2, theme.uid);
                return;
            }
            default:
                throw new IllegalStateException("Unknown update adapter kind " + kind);
        }
    }
}

package app.bridge;

import androidx.room.RoomDatabase;

/**
 * The SDK database DAOs' shared statements (Room SharedSQLiteStatement), told apart by kind; each
 * empties one synced table before a full sync writes it again: 4 adverts, 5 banners, 6 brands,
 * 7 brands_keywords, 9 keyboard_themes, 10 products. owner is the DAO that holds the statement.
 */
public final class SharedStatement extends m.d_2 {
    public final Object owner;
    public final int kind;

    public SharedStatement(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (kind) {
            case 4:
                return "DELETE FROM adverts";
            case 5:
                return "DELETE FROM banners";
            case 6:
                return "DELETE FROM brands";
            case 7:
                return "DELETE FROM brands_keywords";
            case 9:
                return "DELETE FROM keyboard_themes";
            case 10:
                return "DELETE FROM products";
            default:
                throw new IllegalStateException("Unknown shared statement kind " + kind);
        }
    }
}

package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open-helper delegate of the SDK's main database (kind 5): creates and drops its synced
 * tables (each row keyed by its rowid or id, and found again by its unique uid) and records the
 * schema's identity hash, as Room's generated delegate does. The full-text tables over them are
 * built by the database's own callback.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `adverts` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `external_id` TEXT, `title` TEXT, `description` TEXT, `price` TEXT, `validFrom` TEXT, `validTo` TEXT, `rootDomain` TEXT, `image` TEXT, `image_width` INTEGER, `image_height` INTEGER, `link` TEXT)",
            "CREATE TABLE IF NOT EXISTS `analytics` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `type` TEXT NOT NULL, `clicks` INTEGER NOT NULL, `impressions` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `banners` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `json` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `brands` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `type` TEXT, `title` TEXT, `short_name` TEXT, `link` TEXT, `offer_label` TEXT, `description` TEXT, `mocha_rank` INTEGER NOT NULL, `root_domain` TEXT, `site` TEXT, `thumbnail` TEXT, `icons` TEXT, `search_terms` TEXT, `hashtags` TEXT, `keywords` TEXT, `search_url` TEXT, `recommendable` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `brands_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `brands_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `brand_uid` TEXT NOT NULL, `keyword` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `filter_words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `diff_uid` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `keyboard_themes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `json` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `products` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT, `short_name` TEXT, `sector` TEXT, `price` TEXT, `link` TEXT, `offer_label` TEXT, `mocha_rank` INTEGER NOT NULL, `root_domain` TEXT, `site` TEXT, `thumbnail` TEXT, `logo` TEXT, `keywords` TEXT)",
            "CREATE TABLE IF NOT EXISTS `products_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `products_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `product_uid` TEXT NOT NULL, `keyword` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `quicklinks` (`uid` TEXT NOT NULL, `title` TEXT, `link` TEXT, `thumbnail` TEXT, `value` REAL, `packageName` TEXT, `fallbackUrl` TEXT, PRIMARY KEY(`uid`))",
            "CREATE TABLE IF NOT EXISTS `suggestions` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `value` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `suggestions_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `triggers` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `advert_id` TEXT NOT NULL, `start_time` TEXT, `end_time` TEXT, `rate_limit_minutes` INTEGER NOT NULL, `last_displayed` TEXT, `conditions` TEXT)",
            "CREATE TABLE IF NOT EXISTS `vibes` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `type` TEXT, `created_at` INTEGER NOT NULL, `name` TEXT, `thumbnail` TEXT, `mocha_rank` INTEGER NOT NULL, `featured` INTEGER, `creatives` TEXT, `keywords` TEXT)",
            "CREATE TABLE IF NOT EXISTS `vibes_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `rowid` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `vibes_recent` (`uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`uid`))",
    };

    /** The tables whose rows are replaced by uid, so uid is unique in each. */
    private static final String[] UID_TABLES = {
            "adverts", "analytics", "banners", "brands", "brands_keywords", "keyboard_themes",
            "products", "products_keywords", "suggestions", "triggers", "vibes",
    };

    public final o4.i0_2 database;
    public final int kind;

    public DatabaseDelegate(o4.i0_2 database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
        for (String table : UID_TABLES) {
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_" + table + "_uid` ON `" + table + "` (`uid`)");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '534a481d0d15ceac343da69970e50de6')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES) {
            String table = sql.substring(sql.indexOf('`') + 1, sql.indexOf('`', sql.indexOf('`') + 1));
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}

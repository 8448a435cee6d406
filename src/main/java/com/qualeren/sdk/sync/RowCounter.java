/*
 * Counts rows in one synced table per instance. The kind, fixed at construction, picks the table
 * in both invoke methods. invoke(Database) runs a SELECT COUNT query through the matching DAO's
 * database handle and returns the first column of the first row, or 0 when the cursor has no row.
 * The generic invoke(Object) casts its argument to Database and delegates, so any other argument
 * throws ClassCastException. Kind 8 answers 0 without querying.
 */
package com.qualeren.sdk.sync;

import android.database.Cursor;

import com.qualeren.sdk.internal.framework.database.AdvertDao;
import com.qualeren.sdk.internal.framework.database.BannerDao;
import com.qualeren.sdk.internal.framework.database.BrandDao;
import com.qualeren.sdk.internal.framework.database.BrandKeywordDao;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.MultiHolder;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeStore;
import com.qualeren.sdk.internal.framework.database.WorkQueryBuilder;
import com.qualeren.sdk.internal.framework.database.SerialTaskQueue;
import com.qualeren.sdk.internal.framework.database.QuickLinkDao;
import com.qualeren.sdk.internal.framework.database.SuggestionRepository;
import com.qualeren.sdk.internal.framework.database.TriggerDao;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;

public final class RowCounter extends am.l_2 implements zl.k_2 {
    /**
     * The thirteen shared instances cover kinds 0 through 12, in the order of the switch cases
     * below.
     */
    public static final RowCounter QUICK_LINKS = new RowCounter(0);
    public static final RowCounter SUGGESTIONS = new RowCounter(1);
    public static final RowCounter TRIGGERS = new RowCounter(2);
    public static final RowCounter VIBES = new RowCounter(3);
    public static final RowCounter ADVERTS = new RowCounter(4);
    public static final RowCounter BANNERS = new RowCounter(5);
    public static final RowCounter BRANDS = new RowCounter(6);
    public static final RowCounter BRAND_KEYWORDS = new RowCounter(7);
    /**
     * EMPTY uses kind 8, whose branch returns 0 without a query or cursor, whatever the database
     * holds.
     */
    public static final RowCounter EMPTY = new RowCounter(8);
    public static final RowCounter FILTER_WORDS = new RowCounter(9);
    public static final RowCounter KEYBOARD_THEMES = new RowCounter(10);
    public static final RowCounter PRODUCTS = new RowCounter(11);
    public static final RowCounter PRODUCT_KEYWORDS = new RowCounter(12);
    /**
     * Any kind outside 0 to 11, not only 12, reaches the default branch and counts
     * products_keywords; e.g. new RowCounter(20) does so.
     */
    public final int kind;

    public RowCounter(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Each querying branch calls b on the same handle it then opens its cursor on, and closes the
     * cursor and releases the query in a finally block, so both happen even if reading throws.
     * COUNT over an empty table still yields one row holding 0.
     */
    public final Integer invoke(Database database) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    QuickLinkDao quickLinkDao = database.getQuickLinkDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM quicklinks");
                    ((o4.i0_2) quickLinkDao.database).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) quickLinkDao.database, query, false);
                    int count;
                    try {
                        // moveToFirst is false only when the query returns no row; then the count
                        // is 0, otherwise column 0 of that row is read as an int.
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // The int is boxed to Integer on return, so the result is never null.
                    return count;
                }
            case 1:
                {
                    // SUGGESTIONS is the only kind whose query uses COUNT(1); the steps around it
                    // match the other branches.
                    SuggestionRepository suggestionDao = database.getSuggestionRepository();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT(1) FROM suggestions");
                    // The handle is cast once into a local and used for both b and w0; branches
                    // that repeat the cast read the same field each time.
                    o4.i0_2 roomDatabase = (o4.i0_2) suggestionDao.database;
                    roomDatabase.b();
                    Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabase, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 2:
                {
                    TriggerDao triggerDao = database.triggerDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM triggers");
                    ((o4.i0_2) triggerDao.database).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) triggerDao.database, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 3:
                {
                    // VIBES, like SUGGESTIONS and ADVERTS, keeps the cast handle in a local; the
                    // steps are otherwise the same as in the branches that repeat the cast.
                    VibeCategoryDao vibeDao = database.vibeCategoryDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM vibes");
                    o4.i0_2 roomDatabase = (o4.i0_2) vibeDao.database;
                    roomDatabase.b();
                    Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabase, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 4:
                {
                    AdvertDao advertDao = database.advertDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM adverts");
                    // ADVERTS and BANNERS reach their handle through the DAO's roomDatabase field,
                    // not database.
                    o4.i0_2 roomDatabase = (o4.i0_2) advertDao.roomDatabase;
                    roomDatabase.b();
                    Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabase, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 5:
                {
                    BannerDao bannerDao = database.bannerDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM banners");
                    ((o4.i0_2) bannerDao.roomDatabase).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) bannerDao.roomDatabase, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 6:
                {
                    // BRANDS counts the rows that BrandSyncTable.insertRows adds and its
                    // deleteRows removes.
                    BrandDao brandDao = database.getBrandDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM brands");
                    ((o4.i0_2) brandDao.database).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) brandDao.database, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 7:
                {
                    // BRAND_KEYWORDS counts brands_keywords, a table separate from brands, so the
                    // two counts need not match.
                    BrandKeywordDao brandKeywordDao = database.brandKeywordDao();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM brands_keywords");
                    ((o4.i0_2) brandKeywordDao.database).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) brandKeywordDao.database, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 8:
                // Kind 8 never touches the database, so even a null argument returns 0 here.
                return 0;
            case 9:
                {
                    // FILTER_WORDS reaches its handle through the holder's first field.
                    MultiHolder filterWordDao = database.filterWords();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM filter_words");
                    ((o4.i0_2) filterWordDao.first).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) filterWordDao.first, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 10:
                {
                    // KEYBOARD_THEMES uses the store's platform field as its handle.
                    KeyboardThemeStore keyboardThemeDao = database.keyboardThemeStore();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM keyboard_themes");
                    ((o4.i0_2) keyboardThemeDao.platform).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) keyboardThemeDao.platform, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            case 11:
                {
                    // PRODUCTS goes through the work query builder's ids field.
                    WorkQueryBuilder productDao = database.getWorkQueryBuilder();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM products");
                    ((o4.i0_2) productDao.ids).b();
                    Cursor cursor = com.bumptech.glide.c_2.w0((o4.i0_2) productDao.ids, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
            default:
                {
                    // PRODUCT_KEYWORDS and every unlisted kind land here, using the queue's
                    // workQueue field as handle.
                    SerialTaskQueue productKeywordDao = database.serialTaskQueue();
                    o4.l0_2 query = o4.l0_2.f(0, "SELECT COUNT() FROM products_keywords");
                    o4.i0_2 roomDatabase = (o4.i0_2) productKeywordDao.workQueue;
                    roomDatabase.b();
                    Cursor cursor = com.bumptech.glide.c_2.w0(roomDatabase, query, false);
                    int count;
                    try {
                        count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return count;
                }
        }
    }

    /**
     * Bridge for the generic signature: every case performs the same cast and call, so the result
     * is the boxed Integer from invoke(Database) regardless of kind.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return invoke((Database) o);
            case 1:
                return invoke((Database) o);
            case 2:
                return invoke((Database) o);
            case 3:
                return invoke((Database) o);
            case 4:
                return invoke((Database) o);
            case 5:
                return invoke((Database) o);
            case 6:
                return invoke((Database) o);
            case 7:
                return invoke((Database) o);
            case 8:
                return invoke((Database) o);
            case 9:
                return invoke((Database) o);
            case 10:
                return invoke((Database) o);
            case 11:
                return invoke((Database) o);
            default:
                // Kinds outside 0 to 11 take this case too, and then the default branch of
                // invoke(Database).
                return invoke((Database) o);
        }
    }
}

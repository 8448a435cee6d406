/*
 * Writes AdvertEntity rows into the adverts table through Room statements. The insert and update
 * adapters share bindColumns, which binds the twelve columns at indexes 1 to 12. The column lists
 * in both SQL strings must therefore keep the order of those indexes. The update adds the uid at
 * index 13 for its WHERE clause. Nullable text and size columns are bound as SQL NULL.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import persistence.EntityDao;

/**
 * Room DAO of the adverts table as the sync code writes it: the database, a statement that
 * empties the table, and insert/update statements for AdvertEntity rows. validFrom/validTo are
 * stored as "yyyy-MM-dd HH:mm:ss" text, the trigger date format.
 */
public final class AdvertDao {
    /**
     * DateTimeFormatter is immutable and thread-safe, so this one static instance serves every
     * bind from both adapters.
     */
    static final org.threeten.bp.format.DateTimeFormatter DATE_FORMAT =
            org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final Database __db;
    public final Database roomDatabase;
    public final EntityDao __insertionAdapterOfAdvert;
    public final EntityDao __updateAdapterOfAdvert;
    public final SharedSQLiteStatement __preparedStmtOfClearTable;

    public AdvertDao(Database database) {
        this.__db = database;
        this.roomDatabase = database;
        this.__insertionAdapterOfAdvert = new EntityDao(database) {
            @Override
            public String d() {
                // INSERT OR REPLACE replaces a row that conflicts on a unique column instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `adverts` (`uid`,`external_id`,`title`,`description`,`price`,"
                        + "`validFrom`,`validTo`,`rootDomain`,`image`,`image_width`,`image_height`,`link`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                bindColumns(statement, (AdvertEntity) entity);
            }
        };
        this.__updateAdapterOfAdvert = new EntityDao(database) {
            @Override
            public String d() {
                // uid is both set and matched, so it is rewritten with the value it was found by.
                // OR ABORT makes a constraint conflict abort the statement.
                return "UPDATE OR ABORT `adverts` SET `uid` = ?,`external_id` = ?,`title` = ?,`description` = ?,"
                        + "`price` = ?,`validFrom` = ?,`validTo` = ?,`rootDomain` = ?,`image` = ?,`image_width` = ?,"
                        + "`image_height` = ?,`link` = ? WHERE `uid` = ?";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                AdvertEntity advert = (AdvertEntity) entity;
                bindColumns(statement, advert);
                // Parameter 13 is the WHERE uid, after the twelve SET values that bindColumns
                // filled.
                statement.bindString(13, advert.uid);
            }
        };
        // A SharedSQLiteStatement lets Room compile this DELETE once and reuse it across calls.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM adverts";
            }
        };
    }

    static void bindColumns(SupportSQLiteStatement statement, AdvertEntity advert) {
        statement.bindString(1, advert.uid);
        statement.bindString(2, advert.externalId);
        bindText(statement, 3, advert.title);
        bindText(statement, 4, advert.description);
        bindText(statement, 5, advert.price);
        // A null date stays NULL. Otherwise only the wrapped dateTime is written, as text in
        // DATE_FORMAT, so reads must parse it with the same pattern.
        bindText(statement, 6, advert.validFrom == null ? null : DATE_FORMAT.format(advert.validFrom.dateTime));
        bindText(statement, 7, advert.validTo == null ? null : DATE_FORMAT.format(advert.validTo.dateTime));
        bindText(statement, 8, advert.rootDomain);
        bindText(statement, 9, advert.image);
        // Width and height are boxed, so an absent size is stored as NULL rather than 0.
        if (advert.imageWidth == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, advert.imageWidth);
        }
        if (advert.imageHeight == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, advert.imageHeight);
        }
        bindText(statement, 12, advert.link);
    }

    /**
     * Chooses bindNull for a null value, so callers never pass null to bindString. BannerDao binds
     * all of its text through this method too.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

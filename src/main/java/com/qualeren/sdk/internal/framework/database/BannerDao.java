/*
 * Writes BannerEntity rows into the banners table through Room statements and deletes batches of
 * them by uid. Each row is a uid plus a JSON text. The insert binds uid then json, while the
 * update binds json then uid to follow its SET ... WHERE order. All text goes through
 * AdvertDao.bindText, so a null value becomes NULL.
 */
package com.qualeren.sdk.internal.framework.database;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import persistence.EntityDao;

/**
 * Room DAO of the banners table (uid, json) as the sync code writes it: the database, a statement
 * that empties the table, insert/update statements for BannerEntity rows and a delete by uids.
 */
public final class BannerDao {
    public final Database __db;
    public final Database roomDatabase;
    public final EntityDao __insertionAdapterOfBanner;
    public final EntityDao __updateAdapterOfBanner;
    public final SharedSQLiteStatement __preparedStmtOfClearTable;

    public BannerDao(Database database) {
        this.__db = database;
        this.roomDatabase = database;
        this.__insertionAdapterOfBanner = new EntityDao(database) {
            @Override
            public String d() {
                // A row that conflicts on a unique column is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `banners` (`uid`,`json`) VALUES (?,?)";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                BannerEntity banner = (BannerEntity) entity;
                AdvertDao.bindText(statement, 1, banner.uid);
                AdvertDao.bindText(statement, 2, banner.json);
            }
        };
        this.__updateAdapterOfBanner = new EntityDao(database) {
            @Override
            public String d() {
                // Only json changes; uid picks the row and stays as it is.
                return "UPDATE OR ABORT `banners` SET `json` = ? WHERE `uid` = ?";
            }

            @Override
            public void i(SupportSQLiteStatement statement, Object entity) {
                BannerEntity banner = (BannerEntity) entity;
                AdvertDao.bindText(statement, 1, banner.json);
                AdvertDao.bindText(statement, 2, banner.uid);
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM banners";
            }
        };
    }

    /** Deletes the banners whose uid is in uids, in one transaction. */
    public final void delete(List uids) {
        // Fails fast when called on the main thread, before any SQL is built.
        this.__db.assertNotMainThread();
        StringBuilder sql = new StringBuilder("DELETE FROM banners WHERE uid IN (");
        // Appends one placeholder per uid, so three uids give three bound parameters in the IN
        // list.
        sqlutil.PlaceholderUtils.appendPlaceholders(uids.size(), sql);
        sql.append(")");
        SupportSQLiteStatement statement = this.__db.compileStatement(sql.toString());
        // SQLite parameters are 1-based and bound in list order, one for each placeholder appended
        // above.
        int index = 1;
        for (Object uid : uids) {
            AdvertDao.bindText(statement, index++, (String) uid);
        }
        // endTransaction in the finally block rolls the delete back when executeUpdateDelete
        // throws before setTransactionSuccessful runs.
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}

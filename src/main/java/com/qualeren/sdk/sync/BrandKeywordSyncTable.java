/*
 * Applies a sync campaign's row changes to the brands_keywords table through BrandKeywordDao,
 * whose fields here are database, query, insertion and deletion rather than the double-underscore
 * names AdvertDao and BannerDao use. Each of the four DataSyncTask hooks asserts it is off the
 * main thread and writes inside one transaction on dao.database. Insert and update convert every
 * ApiBrandKeyword to an entity first, then pass the collection to o4.n_2 calls on the insertion
 * and deletion fields.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.BrandKeywordDao;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.sync.api.ApiBrandKeyword;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlutil.PlaceholderUtils;

import androidx.room.SharedSQLiteStatement;

public final class BrandKeywordSyncTable extends DataSyncTask {
    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void clearData(Database db) {
        BrandKeywordDao dao = db.brandKeywordDao();
        ((RoomDatabase) dao.database).assertNotMainThread();
        // dao.query holds the shared clear statement; acquire and release are paired across the
        // outer try so it is returned even on failure.
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) dao.query).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                stmt.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        }
        finally {
            ((SharedSQLiteStatement) dao.query).release(stmt);
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void deleteRows(Database db, List data) {
        BrandKeywordDao dao = db.brandKeywordDao();
        ((RoomDatabase) dao.database).assertNotMainThread();
        // Same uid IN list as AdvertSyncTable.deleteRows: data.size() placeholders, then binds at
        // 1 to n in list order; two uids give parameters 1 and 2.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM brands_keywords WHERE uid IN (");
        PlaceholderUtils.appendPlaceholders(data.size(), builder);
        builder.append(")");
        String s = builder.toString();
        SupportSQLiteStatement stmt = ((RoomDatabase) dao.database).compileStatement(s);
        int index = 1;
        for(Object uid: data) {
            // Null uids bind as NULL and match no row; a non-String entry throws
            // ClassCastException before the transaction begins.
            if(((String)uid) == null) {
                stmt.bindNull(index);
            }
            else {
                stmt.bindString(index, ((String)uid));
            }
            ++index;
        }
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void insertRows(Database db, List data) throws MochaSdkException {
        BrandKeywordDao dao = db.brandKeywordDao();
        Iterable items = data;
        // Conversion runs before the thread check, so a failing toEntity throws with nothing
        // written and no transaction open.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item: items) {
            entities.add(((ApiBrandKeyword)item).toEntity());
        }
        ((RoomDatabase) dao.database).assertNotMainThread();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((o4.n_2) dao.insertion).l(entities);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void updateRows(Database db, List data) throws MochaSdkException {
        BrandKeywordDao dao = db.brandKeywordDao();
        Iterable items = data;
        // Same conversion as insertRows; the entities then go to method k on the deletion field
        // cast to o4.n_2, within one transaction.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item: items) {
            entities.add(((ApiBrandKeyword)item).toEntity());
        }
        ((RoomDatabase) dao.database).assertNotMainThread();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((o4.n_2) dao.deletion).k(entities);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
    }

    /**
     * Arguments pass unchanged to DataSyncTask.
     */
    public BrandKeywordSyncTable(SyncCampaign campaign, Class apiClass, boolean flag, Function0 cancelSignal) {
        super(campaign, apiClass, flag, cancelSignal);
    }
}

/*
 * Applies a sync campaign's row changes to the adverts table: DataSyncTask calls clearData,
 * deleteRows, insertRows or updateRows, and each one reaches past AdvertDao's methods to its Room
 * database, prepared statement and adapters. Every hook asserts it is off the main thread and
 * performs its write inside one transaction, so a failure rolls the whole batch back. The insert
 * and update hooks first convert each ApiAdvert into its entity form.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiAdvert;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.AdvertDao;
import com.qualeren.sdk.internal.framework.database.Database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import persistence.EntityDao;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlutil.PlaceholderUtils;

import androidx.room.SharedSQLiteStatement;

public final class AdvertSyncTable extends DataSyncTask {
    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void clearData(Database db) {
        AdvertDao dao = db.advertDao();
        ((RoomDatabase) dao.__db).assertNotMainThread();
        // The shared clear-table statement is acquired here and released in the outer finally, so
        // it goes back to the DAO even when the delete or the transaction throws.
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) dao.__preparedStmtOfClearTable).acquire();
        try {
            ((RoomDatabase) dao.__db).beginTransaction();
            try {
                stmt.executeUpdateDelete();
                ((RoomDatabase) dao.__db).setTransactionSuccessful();
            }
            finally {
                ((RoomDatabase) dao.__db).endTransaction();
            }
        }
        finally {
            ((SharedSQLiteStatement) dao.__preparedStmtOfClearTable).release(stmt);
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void deleteRows(Database db, List data) {
        AdvertDao dao = db.advertDao();
        ((RoomDatabase) dao.__db).assertNotMainThread();
        // One placeholder is written per uid inside the IN list, so the bind loop below must run
        // exactly data.size() times; with three uids the statement takes parameters 1, 2 and 3.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM adverts WHERE uid IN (");
        PlaceholderUtils.appendPlaceholders(data.size(), builder);
        builder.append(")");
        SupportSQLiteStatement stmt = ((RoomDatabase) dao.__db).compileStatement(builder.toString());
        // SQLite bind indexes start at 1, not 0.
        int index = 1;
        for(Object uid: data) {
            // A null uid is bound as NULL, which an IN comparison never matches, so it deletes
            // nothing; a non-String element fails the cast.
            if(((String)uid) == null) {
                stmt.bindNull(index);
            }
            else {
                stmt.bindString(index, ((String)uid));
            }
            ++index;
        }
        ((RoomDatabase) dao.__db).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            ((RoomDatabase) dao.__db).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.__db).endTransaction();
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void insertRows(Database db, List data) throws MochaSdkException {
        AdvertDao dao = db.advertDao();
        Iterable items = data;
        // Entities are built before the thread check and the transaction, so a failing toEntity
        // leaves the table untouched; the capacity is the list's size.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item: items) {
            entities.add(((ApiAdvert)item).toEntity());
        }
        ((RoomDatabase) dao.__db).assertNotMainThread();
        ((RoomDatabase) dao.__db).beginTransaction();
        try {
            ((EntityDao) dao.__insertionAdapterOfAdvert).insertAll(entities);
            ((RoomDatabase) dao.__db).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.__db).endTransaction();
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void updateRows(Database db, List data) throws MochaSdkException {
        AdvertDao dao = db.advertDao();
        Iterable items = data;
        // Same conversion and transaction as insertRows; only the adapter differs, using updateAll
        // instead of insertAll.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item: items) {
            entities.add(((ApiAdvert)item).toEntity());
        }
        ((RoomDatabase) dao.__db).assertNotMainThread();
        ((RoomDatabase) dao.__db).beginTransaction();
        try {
            ((EntityDao) dao.__updateAdapterOfAdvert).updateAll(entities);
            ((RoomDatabase) dao.__db).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.__db).endTransaction();
        }
    }

    /**
     * All four arguments are passed unchanged to DataSyncTask.
     */
    public AdvertSyncTable(SyncCampaign campaign, Class apiClass, boolean flag, Function0 cancelSignal) {
        super(campaign, apiClass, flag, cancelSignal);
    }
}

/*
 * Applies a sync campaign's row changes to the banner table through BannerDao, with the same four
 * DataSyncTask hooks as AdvertSyncTable. Clearing, inserting and updating assert they are off the
 * main thread and run in a single transaction, while deletion is handed whole to the DAO's own
 * delete method. Each ApiBanner is converted with the task's Moshi instance before any write.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiBanner;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.BannerDao;
import com.qualeren.sdk.internal.framework.database.Database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import persistence.EntityDao;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

public final class BannerSyncTable extends DataSyncTask {
    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void clearData(Database db) {
        BannerDao dao = db.bannerDao();
        ((RoomDatabase) dao.__db).assertNotMainThread();
        // The prepared clear statement is released in the outer finally whether or not the
        // transaction commits.
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) dao.__preparedStmtOfClearTable).acquire();
        try {
            ((RoomDatabase) dao.__db).beginTransaction();
            try {
                // setTransactionSuccessful is reached only if the delete returns normally;
                // otherwise endTransaction rolls the clear back.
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
        // Threading and transaction handling here are left to BannerDao.delete, which receives the
        // raw list.
        db.bannerDao().delete(data);
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void insertRows(Database db, List data) throws MochaSdkException {
        BannerDao dao = db.bannerDao();
        Iterable items = data;
        // Conversion happens before the transaction starts, so a failing toEntity throws before
        // any row is written; getMoshi comes from DataSyncTask and is passed to every conversion.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item: items) {
            entities.add(((ApiBanner)item).toEntity(this.getMoshi()));
        }
        ((RoomDatabase) dao.__db).assertNotMainThread();
        ((RoomDatabase) dao.__db).beginTransaction();
        try {
            ((EntityDao) dao.__insertionAdapterOfBanner).insertAll(entities);
            ((RoomDatabase) dao.__db).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.__db).endTransaction();
        }
    }

    @Override  // com.qualeren.sdk.sync.DataSyncTask
    public final void updateRows(Database db, List data) throws MochaSdkException {
        BannerDao dao = db.bannerDao();
        Iterable items = data;
        // Mirrors insertRows but hands the entities to the update adapter's updateAll inside the
        // transaction.
        Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for(Object item: items) {
            entities.add(((ApiBanner)item).toEntity(this.getMoshi()));
        }
        ((RoomDatabase) dao.__db).assertNotMainThread();
        ((RoomDatabase) dao.__db).beginTransaction();
        try {
            ((EntityDao) dao.__updateAdapterOfBanner).updateAll(entities);
            ((RoomDatabase) dao.__db).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) dao.__db).endTransaction();
        }
    }

    /**
     * Arguments pass unchanged to DataSyncTask.
     */
    public BannerSyncTable(SyncCampaign campaign, Class apiClass, boolean flag, Function0 cancelSignal) {
        super(campaign, apiClass, flag, cancelSignal);
    }
}

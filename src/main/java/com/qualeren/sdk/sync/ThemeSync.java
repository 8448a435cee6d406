/*
 * Mirrors synced keyboard themes into local storage through KeyboardThemeStore, implementing
 * DataSyncTask's clear, delete, insert and update hooks. Clear, insert and update each wrap their
 * write in one Room transaction that commits only if the write completes. Delete passes the uid
 * list straight to the store's deleteByUids. Insert and update turn every ApiKeyboardTheme into
 * its entity with the task's Moshi instance before any transaction opens.
 */
package com.qualeren.sdk.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeStore;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ThemeSync extends DataSyncTask {

    @Override
    public final void clearData(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");

        KeyboardThemeStore store = database.keyboardThemeStore();
        // The store's platform field is used as its RoomDatabase; the assertion makes Room throw
        // when this runs inside a suspending transaction.
        RoomDatabase roomDatabaseBase = (RoomDatabase) store.platform;
        roomDatabaseBase.assertNotSuspendingTransaction();
        SharedSQLiteStatement statementPool = (SharedSQLiteStatement) store.jailbroken;

        // The statement taken from the shared pool is released in the outer finally, whether the
        // transaction commits or throws.
        final SupportSQLiteStatement jailbrokenStatement = statementPool.acquire();

        try {
            roomDatabaseBase.beginTransaction();
            try {
                jailbrokenStatement.executeUpdateDelete();

                roomDatabaseBase.setTransactionSuccessful();
            } finally {
                roomDatabaseBase.endTransaction();
            }
        } finally {
            statementPool.release(jailbrokenStatement);
        }
    }

    @Override
    public final void deleteRows(Database database, List list) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        // Deletion builds no statement or transaction here; the uid list goes to the store exactly
        // as received.
        database.keyboardThemeStore()
                .deleteByUids(list);
    }

    @Override
    public final void insertRows(Database database, List list) throws MochaSdkException {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        KeyboardThemeStore keyboardThemeStore =
                database.keyboardThemeStore();

        // The list is presized to the input size, or to 10 when the input is not a Collection.
        // Each theme is converted with getMoshi(), so a conversion failure stops the call before
        // anything is written.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ApiKeyboardTheme apiKeyboardTheme :
                (Iterable<ApiKeyboardTheme>) list) {
            arrayList.add(apiKeyboardTheme.toEntity(this.getMoshi()));
        }

        RoomDatabase roomDatabaseBase = (RoomDatabase) keyboardThemeStore.platform;
        roomDatabaseBase.assertNotSuspendingTransaction();
        roomDatabaseBase.beginTransaction();
        try {
            ((o4.n_2) keyboardThemeStore.version).l(arrayList);
            // This line is reached only if the write returns normally; otherwise endTransaction
            // rolls the transaction back.
            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }

    }

    @Override
    public final void updateRows(Database database, List list) throws MochaSdkException {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        KeyboardThemeStore keyboardThemeStore =
                database.keyboardThemeStore();

        // Uses the same conversion as insertRows; the entities go to the store's buildVersion
        // member instead of version.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ApiKeyboardTheme apiKeyboardTheme :
                (Iterable<ApiKeyboardTheme>) list) {
            arrayList.add(apiKeyboardTheme.toEntity(
                    this.getMoshi()));
        }

        RoomDatabase roomDatabaseBase = (RoomDatabase) keyboardThemeStore.platform;
        roomDatabaseBase.assertNotSuspendingTransaction();
        roomDatabaseBase.beginTransaction();
        try {
            ((o4.n_2) keyboardThemeStore.buildVersion).k(arrayList);
            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }

    }

    public ThemeSync(
            SyncCampaign dataSource,
            Class<?> cls,
            boolean z,
            Function0 action2) {
        super(dataSource, cls, z, action2);
    }

}

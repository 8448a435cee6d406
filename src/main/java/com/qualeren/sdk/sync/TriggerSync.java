/*
 * Applies synced triggers to the local triggers table through TriggerDao, implementing
 * DataSyncTask's clear, delete, insert and update hooks. Every hook writes inside one Room
 * transaction on the DAO's database, and that transaction commits only if the write returns
 * normally. Clearing runs a pooled shared statement and deleting compiles a statement matching the
 * given uids. Inserting and updating convert each ApiTrigger to an entity before handing the whole
 * list to a DAO member.
 */
package com.qualeren.sdk.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiTrigger;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.TriggerDao;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TriggerSync extends DataSyncTask {
    @Override
    public final void clearData(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");

        TriggerDao triggerDao = database.triggerDao();
        // The DAO's database field is cast to RoomDatabase. The assertion throws when this is
        // called from inside a suspending transaction.
        RoomDatabase roomDatabaseBase = (RoomDatabase) triggerDao.database;

        roomDatabaseBase.assertNotSuspendingTransaction();

        SharedSQLiteStatement statementPool = (SharedSQLiteStatement) triggerDao.binaries;
        // The statement is acquired outside the try, so the outer finally releases exactly the
        // statement that was taken, even when the update or the commit throws.
        final SupportSQLiteStatement sqlStatement = statementPool.acquire();

        try {
            roomDatabaseBase.beginTransaction();
            try {
                sqlStatement.executeUpdateDelete();

                roomDatabaseBase.setTransactionSuccessful();
            } finally {
                roomDatabaseBase.endTransaction();
            }
        } finally {
            statementPool.release(sqlStatement);
        }
    }

    @Override
    public final void deleteRows(Database database, List list) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        TriggerDao triggerDao = database.triggerDao();

        RoomDatabase roomDatabaseBase = (RoomDatabase) triggerDao.database;

        roomDatabaseBase.assertNotSuspendingTransaction();

        StringBuilder sb = new StringBuilder("");
        sb.append("DELETE FROM triggers WHERE uid IN (");
        hm.f0_2.k(list.size(), sb);

        String sql = sb.append(")").toString();

        final SupportSQLiteStatement sqlStatement =
                roomDatabaseBase.compileStatement(sql);
        // Binding starts at 1 because SQLite parameters are 1-based: ["t1", null] binds "t1" at 1
        // and NULL at 2, and the NULL matches no row in the IN test.
        int i = 1;
        for (String str : (List<String>) list) {
            if (str == null) {
                sqlStatement.bindNull(i);
            } else {
                sqlStatement.bindString(i, str);
            }
            i++;
        }

        // The statement is compiled and bound before the transaction opens, so only the delete
        // itself runs inside it.
        roomDatabaseBase.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();

            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }
    }

    @Override
    public final void insertRows(Database database, List list) throws MochaSdkException {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        TriggerDao triggerDao = database.triggerDao();

        // The list is presized to the input size, or to 10 for a non-Collection. Every trigger is
        // converted before beginTransaction, so a failing toEntity leaves the table untouched.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ApiTrigger apiTrigger : (Iterable<ApiTrigger>) list) {
            arrayList.add(apiTrigger.toEntity());
        }

        RoomDatabase roomDatabaseBase = (RoomDatabase) triggerDao.database;

        roomDatabaseBase.assertNotSuspendingTransaction();
        roomDatabaseBase.beginTransaction();
        try {
            ((o4.n_2) triggerDao.symbol).l(arrayList);

            // Without this call, endTransaction would roll the write back.
            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }
    }

    @Override
    public final void updateRows(Database database, List list) throws MochaSdkException {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        TriggerDao triggerDao = database.triggerDao();

        // Uses the same conversion as insertRows; the entities go to the DAO's file member rather
        // than symbol.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ApiTrigger apiTrigger : (Iterable<ApiTrigger>) list) {
            arrayList.add(apiTrigger.toEntity());
        }

        RoomDatabase roomDatabaseBase = (RoomDatabase) triggerDao.database;

        roomDatabaseBase.assertNotSuspendingTransaction();
        roomDatabaseBase.beginTransaction();
        try {
            ((o4.n_2) triggerDao.file).k(arrayList);

            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }

    }

    public TriggerSync(
            SyncCampaign dataSource,
            Class<?> cls,
            boolean z,
            Function0 action2) {
        super(dataSource, cls, z, action2);
    }

}

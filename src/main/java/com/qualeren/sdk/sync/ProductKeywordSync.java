/*
 * Keeps the local products_keywords table in step with sync data by implementing the four
 * DataSyncTask write hooks against the SerialTaskQueue the database returns. Each hook runs its
 * write inside one Room transaction that commits only when the write finishes without throwing, so
 * a failure leaves the table as it was. Clearing reuses a pooled shared statement and deleting
 * compiles a statement matching rows by uid. Inserting and updating first convert each
 * ApiProductKeyword to its entity, then pass the whole list to a queue member in a single call.
 */
package com.qualeren.sdk.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.SerialTaskQueue;
import com.qualeren.sdk.sync.api.ApiProductKeyword;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProductKeywordSync extends DataSyncTask {
    @Override
    public final void clearData(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");

        SerialTaskQueue serialTaskQueue =
                database.serialTaskQueue();
        // The queue's workQueue field is used as the RoomDatabase. Room's assertion throws if this
        // runs inside a suspending transaction.
        RoomDatabase roomDatabaseBase = (RoomDatabase) serialTaskQueue.workQueue;
        roomDatabaseBase.assertNotSuspendingTransaction();

        SharedSQLiteStatement statementPool = (SharedSQLiteStatement) serialTaskQueue.activeTask;
        // The pooled statement must go back to the pool even when the transaction throws, which is
        // why the outer finally releases it.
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

        SerialTaskQueue serialTaskQueue =
                database.serialTaskQueue();
        RoomDatabase roomDatabaseBase = (RoomDatabase) serialTaskQueue.workQueue;
        roomDatabaseBase.assertNotSuspendingTransaction();

        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM products_keywords WHERE uid IN (");
        hm.f0_2.k(list.size(), sb);

        final SupportSQLiteStatement sqlStatement = roomDatabaseBase.compileStatement(sb.append(")").toString());
        // Parameters are bound from index 1, as SQLite numbers them; for example ["a", "b"] binds
        // "a" at 1 and "b" at 2. A null uid is bound as SQL NULL, which an IN test never matches.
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

        SerialTaskQueue serialTaskQueue =
                database.serialTaskQueue();

        // The list is presized to the input size, or to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        // Conversion runs before the transaction begins, so if toEntity throws, the call stops
        // with nothing written.
        for (ApiProductKeyword apiProductKeyword : (Iterable<ApiProductKeyword>) list) {
            arrayList.add(apiProductKeyword.toEntity());
        }

        RoomDatabase roomDatabaseBase = (RoomDatabase) serialTaskQueue.workQueue;
        roomDatabaseBase.assertNotSuspendingTransaction();
        roomDatabaseBase.beginTransaction();
        try {
            ((o4.n_2) serialTaskQueue.executor).l(arrayList);

            // This line is reached only if the write returns normally; otherwise endTransaction
            // rolls the write back.
            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }

    }

    @Override
    public final void updateRows(Database database, List list) throws MochaSdkException {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        SerialTaskQueue serialTaskQueue =
                database.serialTaskQueue();

        // Uses the same conversion as insertRows; only the receiving queue member differs (tasks
        // instead of executor).
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (ApiProductKeyword apiProductKeyword : (Iterable<ApiProductKeyword>) list) {
            arrayList.add(apiProductKeyword.toEntity());
        }

        RoomDatabase roomDatabaseBase = (RoomDatabase) serialTaskQueue.workQueue;
        roomDatabaseBase.assertNotSuspendingTransaction();
        roomDatabaseBase.beginTransaction();
        try {
            ((o4.n_2) serialTaskQueue.tasks).k(arrayList);

            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }
    }

    public ProductKeywordSync(SyncCampaign dataSource,
                              Class<?> cls,
                              boolean z,
                              Function0 action2) {
        super(dataSource, cls, z, action2);
    }

}

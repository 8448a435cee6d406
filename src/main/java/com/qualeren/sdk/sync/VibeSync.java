/*
 * Syncs vibes and their category links into the local database and announces fetched content.
 * insertRows checks each ApiVibe, converts it into a VibeEntity and inserts all of them in one
 * transaction. It then uses the returned row ids to build VibeCategoryEntity links, which go in a
 * second transaction; updateRows takes the same path. onDiffFetched publishes the set of vibe
 * types in a diff on contentNotifier, which must be assigned first. clearData empties rows through
 * a pooled statement and then cleans vibes_fts, and onDatabaseOpened refills the spellfix rows
 * from the vocabulary table.
 */
package com.qualeren.sdk.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.VibeTypeParser;
import com.qualeren.sdk.content.ContentNotification;
import com.qualeren.sdk.internal.framework.api.response.ApiVibe;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.EventSubject;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.DbConverters;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeCategoryEntity;
import com.qualeren.sdk.internal.framework.database.VibeEntity;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import app.workdb.DensityUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import text.SqlBuilders;
import text.MessageFormatterKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class VibeSync extends DataSyncTask {
    /**
     * Receives one ContentNotification per fetched diff. onDiffFetched throws
     * UninitializedPropertyAccessException while this field is unset.
     */
    public EventSubject contentNotifier;

    @Override
    public final void clearData(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");

        VibeCategoryDao vibeCategoryDao = database.vibeCategoryDao();
        RoomDatabase roomDatabaseBase = vibeCategoryDao.database;

        roomDatabaseBase.assertNotSuspendingTransaction();

        SharedSQLiteStatement statementPool = vibeCategoryDao.preparedCallback;
        // The statement is released in the outer finally whether or not the transaction commits.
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

        // This runs only after the shared statement's transaction has committed; if it throws,
        // that delete stays committed.
        fts.FtsTableCleaner.clear(database, "vibes_fts");
    }

    @Override
    public final void deleteRows(Database database, List list) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        RoomDatabase roomDatabaseBase = database.vibeCategoryDao().database;
        roomDatabaseBase.assertNotSuspendingTransaction();

        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM vibes WHERE uid IN (");
        hm.f0_2.k(list.size(), sb);

        final SupportSQLiteStatement sqlStatement = roomDatabaseBase.compileStatement(sb.append(")").toString());
        // Parameters start at 1; ["v1", "v2"] binds "v1" at 1 and "v2" at 2. A null uid is bound
        // as NULL, which matches no row.
        int i = 1;
        for (String str : (List<String>) list) {
            if (str == null) {
                sqlStatement.bindNull(i);
            } else {
                sqlStatement.bindString(i, str);
            }
            i++;
        }

        roomDatabaseBase.beginTransaction();
        try {
            sqlStatement.executeUpdateDelete();

            roomDatabaseBase.setTransactionSuccessful();
        } finally {
            roomDatabaseBase.endTransaction();
        }
    }

    @Override
    public final void insertRows(Database database, List list) {
        try {
            Intrinsics.checkNotNullParameter(database, "database");
            Intrinsics.checkNotNullParameter(list, "data");

            List<VibeCategoryEntity> elements = new ArrayList<VibeCategoryEntity>();

            VibeCategoryDao vibeCategoryDao = database.vibeCategoryDao();

            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ApiVibe apiVibe : (Iterable<ApiVibe>) list) {
                final Moshi moshi = this.getMoshi();

                // uid and type are required. A null in either aborts the whole call with
                // MochaSdkException before any row is written.
                String uid = apiVibe.uid;
                if (uid == null) {
                    throw new MochaSdkException("ApiVibe Missing: uid");
                }
                String type = apiVibe.type;
                if (type == null) {
                    throw new MochaSdkException("ApiVibe Missing: type");
                }

                // a missing timestamp falls back to the current time
                Long timestamp = apiVibe.timestamp;
                long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();

                // A missing priority is stored as 0.
                Integer priority = apiVibe.priority;
                int priorityValue = priority != null ? priority.intValue() : 0;

                // Metadata is serialized to JSON with Moshi and tags are encoded with
                // DbConverters, so both reach the entity as strings.
                String metadataJson = moshi.adapter(ApiVibe.METADATA_TYPE, Util.NO_ANNOTATIONS, null)
                        .toJson(apiVibe.metadata);
                String tags = DbConverters.encode(apiVibe.tags);

                // The leading 0 is passed as the entity id. The category links use the ids the
                // insert returns, not this value.
                arrayList.add(new VibeEntity(0, uid, type, time, apiVibe.title, apiVibe.content,
                        priorityValue, apiVibe.active, metadataJson, tags));
            }

            RoomDatabase roomDatabaseBase = vibeCategoryDao.database;
            roomDatabaseBase.assertNotSuspendingTransaction();

            List ids;
            roomDatabaseBase.beginTransaction();
            try {
                // ids is read below by the same index as list, so it must hold one row id per
                // entity, in list order.
                ids = vibeCategoryDao.firstAdapter.n(arrayList);
                roomDatabaseBase.setTransactionSuccessful();
            } finally {
                roomDatabaseBase.endTransaction();
            }

            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // The negative branch is reached only if the counter overflows int, which
                // throwIndexOverflow reports.
                if (i >= 0) {
                    ApiVibe apiVibe = (ApiVibe) obj;

                    Number number = (Number) ids.get(i);
                    long longValue = number.longValue();
                    // Inside the loop, i is briefly replaced by the inserted row id so each
                    // VibeCategoryEntity gets that id, then restored from i2. For example, with
                    // returned ids [41, 42], the second vibe's categories ["a", "b"] become links
                    // ("a", 42) and ("b", 42).
                    i = (int) longValue;

                    String[] strArr = apiVibe.categories;
                    List categories = null;

                    // A vibe with null categories adds no links, and an empty array adds none
                    // either.
                    if (strArr != null) {
                        categories = new ArrayList(strArr.length);
                        for (String str : strArr) {
                            VibeCategoryEntity vibeCategoryEntity =
                                    new VibeCategoryEntity(str, i);

                            categories.add(vibeCategoryEntity);
                        }

                        categories = CollectionsKt.toList(categories);
                    }

                    List elements2 = categories;

                    if (elements2 != null) {
                        elements.addAll(elements2);
                    }

                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();

                    throw null;
                }
            }

            // The second transaction is skipped when no vibe has categories. It is separate from
            // the vibe insert, so if it fails, the vibe rows stay committed.
            if (!elements.isEmpty()) {
                VibeCategoryDao vibeCategoryDao2 = database.vibeCategoryDao();

                RoomDatabase database2 = vibeCategoryDao2.database;
                database2.assertNotSuspendingTransaction();

                database2.beginTransaction();
                try {
                    vibeCategoryDao2.secondAdapter.l(elements);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged, so MochaSdkException reaches the caller even though insertRows
            // declares no checked exception.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onDiffFetched(String string, List list) {
        EventSubject eventSubject = this.contentNotifier;
        if (eventSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentNotifier");
        }

        Iterable<ApiVibe> iterable = list;

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ApiVibe apiVibe : iterable) {
            Vibe.Type.Companion vibeTypeParser =
                    Vibe.Type.Companion;

            String str = apiVibe.type;
            vibeTypeParser.getClass();

            // Each vibe's type string is parsed to a Vibe.Type. Collecting into a set removes
            // repeats, so three vibes typed a, a, b give a two-element set.
            arrayList.add(VibeTypeParser.parseVibeType(str));
        }

        Set<Vibe.Type> types = CollectionsKt.toSet(arrayList);

        ContentNotification contentNotification =
                new ContentNotification(string, types);

        // The first argument goes into the notification unchanged, alongside the collected types.
        eventSubject.subject.onNext(contentNotification);
    }

    @Override
    public final void updateRows(Database database, List list) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(list, "data");

        // Updates go through the same insert path, including the category links.
        this.insertRows(database, list);
    }

    @Override
    public final void onDatabaseOpened(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");

        String name = "vibes";
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ");
        sb.append(name);
        sb.append("_spellfix");

        final String deleteSpellfixSql = sb.toString();

        final String deleteSpellfixVocabSql =
                MessageFormatterKt.concatenate("DELETE FROM ", name, "_spellfix_vocab");

        final String insertRefreshSpellfixSql =
                SqlBuilders.concatenate(
                        "INSERT INTO ",
                        name,
                        "_spellfix(word, rank) SELECT term, cnt FROM ",
                        name,
                        "_vocab");

        // The two deletes run before the insert, so the spellfix table is refilled only from the
        // current term counts in vibes_vocab; running the insert first would leave the table
        // empty. For example, the first statement reads DELETE FROM vibes_spellfix.
        database.compileStatement(deleteSpellfixSql).execute();
        database.compileStatement(deleteSpellfixVocabSql).execute();
        database.compileStatement(insertRefreshSpellfixSql).execute();
    }

    public VibeSync(
            SyncCampaign dataSource,
            Class<?> cls,
            boolean z,
            Function0 action2) {
        super(dataSource, cls, z, action2);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

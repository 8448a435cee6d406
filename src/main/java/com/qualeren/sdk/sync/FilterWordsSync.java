/*
 * Mirrors filter-word diffs into the filter_words table for DataSyncTask. Each API item's uid
 * becomes the diff_uid of one row per word, so a later delete by uid removes all of that item's
 * words. clearData runs the DAO's shared statement, insertRows expands items into entities and
 * bulk-inserts them, and deleteRows builds an IN query over uids; updates are dropped. Every write
 * is wrapped in its own Room transaction on the DAO's database.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import sqlutil.PlaceholderUtils;

import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.FilterWordEntity;
import com.qualeren.sdk.internal.framework.database.MultiHolder;
import com.qualeren.sdk.sync.api.ApiFilterWords;
import com.qualeren.sdk.sync.api.SyncDataApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper implementation for synchronizing filter words.
 */
public final class FilterWordsSync extends DataSyncTask {
    public FilterWordsSync(SyncCampaign campaignId, Class modelClass, boolean isFullSync, Function0 cancelSignal) {
        super(campaignId, modelClass, isFullSync, cancelSignal);
    }

    /**
     * The shared statement is acquired before the transaction begins and released in the outer
     * finally, so it is handed back for reuse even when the statement or the commit throws.
     */
    @Override
    public final void clearData(Database database) {

        // As the casts in this file show, the holder's first field is the RoomDatabase, second the
        // insertion adapter and third the shared statement.
        MultiHolder dao = database.filterWords();
        ((RoomDatabase) dao.first).assertNotMainThread();
        SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement) dao.third;
        SupportSQLiteStatement statement = sharedStatement.acquire();

        try {
            ((RoomDatabase) dao.first).beginTransaction();

            try {
                // The transaction is marked successful only after the statement returns; if it
                // throws, endTransaction rolls the change back.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.first).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.first).endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    @Override
    public final void insertRows(Database database, List data) {

        // The unchecked cast means data must hold ApiFilterWords items, or iteration throws
        // ClassCastException.
        for (ApiFilterWords word : (List<ApiFilterWords>) data) {

            String uid = word.uid;
            // Items missing a uid or a words array are skipped without error.
            if (uid != null) {

                String[] words = word.words;
                if (words != null) {

                    List collectionItems = new ArrayList(words.length);

                    for (String item : words) {
                        // Example: uid "a1" with words {"Foo", "BAR"} yields the rows ("foo",
                        // "a1") and ("bar", "a1"), lowercased through
                        // ImageUtils.toLowerCaseLocale.
                        Object item2 = new FilterWordEntity(ImageUtils.toLowerCaseLocale(item), uid);
                        collectionItems.add(item2);
                    }

                    List filterWordEntities = collectionItems;

                    // Each API item gets its own transaction, so all of its words commit together,
                    // or none of them do.
                    MultiHolder dao = getProxy().getDatabase().filterWords();

                    ((RoomDatabase) dao.first).assertNotMainThread();
                    ((RoomDatabase) dao.first).beginTransaction();
                    try {
                        ((EntityInsertionAdapter) dao.second).insert(filterWordEntities);
                        ((RoomDatabase) dao.first).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.first).endTransaction();
                    }
                }
            }
        }
    }

    @Override
    public final void updateRows(Database database, List data) {
        // Updates are ignored for filter words.
    }

    /**
     * data holds diff_uid strings, with one placeholder appended per entry. For example, ["a1",
     * "b2"] produces two placeholders, bound at indexes 1 and 2, because SQLite bind indexes start
     * at 1.
     */
    @Override
    public final void deleteRows(Database database, List data) {

        MultiHolder dao = getProxy().getDatabase().filterWords();
        RoomDatabase roomDatabase = (RoomDatabase) dao.first;
        roomDatabase.assertNotMainThread();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DELETE FROM filter_words WHERE diff_uid IN (");
        PlaceholderUtils.appendPlaceholders(data.size(), stringBuilder);
        String sql = stringBuilder.append(")").toString();
        SupportSQLiteStatement statement = roomDatabase.compileStatement(sql);
        int argIndex = 1;

        for (String item : ((List<String>) data)) {
            // A null uid is bound as NULL, and SQL IN never matches NULL, so that entry deletes
            // nothing.
            if (item == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, item);
            }

            ++argIndex;
        }

        roomDatabase.beginTransaction();

        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public SyncDataApi syncDataApi;
}

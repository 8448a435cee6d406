/*
 * Keeps the local suggestions table and its category rows in step with synced ApiSuggestion data,
 * in the same shape as the product sync. insertRows builds SuggestionEntity rows from uid and rank
 * and writes them between db.c() and db.l(). It then pairs the returned ids by position with the
 * input suggestions to build SuggestionCategoryEntity rows, which it writes in a second such
 * block. updateRows reuses insertRows, deleteRows removes rows by uid with one bound value per
 * element, and clearData empties only the suggestions table.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiSuggestion;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.SuggestionCategoryEntity;
import com.qualeren.sdk.internal.framework.database.SuggestionEntity;
import com.qualeren.sdk.internal.framework.database.SuggestionRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync suggestions to the local database using insert, update and delete.
 */
public final class SuggestionsSync extends DataSyncTask {

    /**
     * Arguments pass straight to DataSyncTask; no state is added here.
     */
    public SuggestionsSync(final SyncCampaign dataDependencies, final Class dataClass, final boolean flag,
            final Function0 action) {
        super(dataDependencies, dataClass, flag, action);
    }

    /**
     * Empties the suggestions table in one transaction. The statement taken from
     * the owner field is passed back to it even if the delete throws.
     */
    @Override
    public final void clearData(final Database database) {
        gg.h_2.i(database, "database");
        final SuggestionRepository repository = database.getSuggestionRepository();
        ((o4.i0_2) repository.database).b();
        final androidx.sqlite.db.SupportSQLiteStatement statement = ((m.d_2) repository.owner).c();
        try {
            ((o4.i0_2) repository.database).c();
            try {
                statement.executeUpdateDelete();
                ((o4.i0_2) repository.database).r();
            } finally {
                ((o4.i0_2) repository.database).l();
            }
        } finally {
            ((m.d_2) repository.owner).h(statement);
        }
    }

    @Override
    public final void deleteRows(final Database database, final List data) {
        gg.h_2.i(database, "database");
        gg.h_2.i(data, "data");
        // One db object both builds the statement and runs it.
        final o4.i0_2 db = (o4.i0_2) database.getSuggestionRepository().database;
        db.b();
        final StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM suggestions WHERE uid IN (");
        hm.f0_2.k(data.size(), builder);
        final androidx.sqlite.db.SupportSQLiteStatement statement = db.e(builder.append(")").toString());
        int index = 1;
        // Binds from index 1 in list order, with null uids bound as SQL NULL, which matches
        // nothing in the IN test; ["u1", null] removes at most the row for u1.
        for (final String uid : (List<String>) data) {
            if (uid == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, uid);
            }
            index++;
        }
        db.c();
        try {
            statement.executeUpdateDelete();
            db.r();
        } finally {
            db.l();
        }
    }

    @Override
    public final void insertRows(final Database database, final List data) {
        try {
            gg.h_2.i(database, "database");
            gg.h_2.i(data, "data");
            final List<SuggestionCategoryEntity> allCategories = new ArrayList<>();
            final SuggestionRepository repository = database.getSuggestionRepository();
            final Iterable<ApiSuggestion> apiSuggestions = (Iterable<ApiSuggestion>) data;

            ArrayList<SuggestionEntity> suggestionEntities = new ArrayList<>(ol.q_2.G1(apiSuggestions, 10));
            for (final ApiSuggestion apiSuggestion : apiSuggestions) {
                // The uid check covers every element before anything is written, so one bad
                // element leaves the table unchanged. A null rank becomes 0, and the leading 0 is
                // the same for every entity.
                if (apiSuggestion.uid == null) {
                    throw new MochaSdkException("ApiSuggestion Missing: uid");
                }
                suggestionEntities.add(new SuggestionEntity(0,
                        apiSuggestion.uid,
                        apiSuggestion.rank != null ? apiSuggestion.rank : 0));
            }

            final o4.i0_2 db = (o4.i0_2) repository.database;
            db.b();
            db.c();
            final java.util.List categoryIds;
            try {
                // The returned list is read below as one id per suggestion, in the order of
                // suggestionEntities.
                categoryIds = ((o4.n_2) repository.mediaSourceListener).n(suggestionEntities);
                db.r();
            } finally {
                db.l();
            }

            int index = 0;
            // Second pass over the same Iterable, matched to categoryIds by position. With S1
            // having categories ["news"], S2 having null, and ids [3, 4], the loop builds ("news",
            // 3) and skips S2 while still moving index on to 2.
            for (final ApiSuggestion suggestion : apiSuggestions) {
                final int suggestionId = (int) ((Number) categoryIds.get(index)).longValue();
                List<SuggestionCategoryEntity> categories = null;

                if (suggestion.categories != null) {
                    categories = new ArrayList<>(suggestion.categories.length);
                    for (final String category : suggestion.categories) {
                        categories.add(new SuggestionCategoryEntity(category, suggestionId));
                    }
                    categories = ol.t_2.y2(categories);
                }

                if (categories != null) {
                    allCategories.addAll(categories);
                }

                index++;
            }

            // A separate block from the suggestion write, so suggestions written above stay if it
            // fails. It is skipped when no suggestion had categories.
            if (!allCategories.isEmpty()) {
                final SuggestionRepository categoryRepository = database.getSuggestionRepository();
                final o4.i0_2 categoryDb = (o4.i0_2) categoryRepository.database;
                categoryDb.b();
                categoryDb.c();
                try {
                    ((o4.n_2) categoryRepository.drmListener).l(allCategories);
                    categoryDb.r();
                } finally {
                    categoryDb.l();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void updateRows(final Database database, final List data) {
        gg.h_2.i(database, "database");
        gg.h_2.i(data, "data");

        // Update and insert share one path.
        insertRows(database, data);
    }

    // Rethrows checked exceptions such as MochaSdkException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

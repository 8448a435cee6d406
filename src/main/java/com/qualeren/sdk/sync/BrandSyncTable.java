/*
 * Keeps the brands table in step with synced brand data. Inserts validate every API brand, convert
 * each to an entity, write the entities in one b, c, r, l bracket on the DAO's database, then
 * write category rows linked to the ids that insertion returned. Clearing and deleting run a
 * single statement inside the same bracket, and clearing also empties brands_fts. When the
 * database opens, the spellfix table is refilled from the brands vocabulary. Updates reuse the
 * insert path.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiBrand;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.database.BrandCategoryEntity;
import com.qualeren.sdk.internal.framework.database.BrandDao;
import com.qualeren.sdk.internal.framework.database.BrandEntity;
import com.qualeren.sdk.internal.framework.database.Database;
import fts.FtsTableCleaner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BrandSyncTable extends DataSyncTask {
    /**
     * Passes all four arguments straight to DataSyncTask and keeps no state of its own.
     */
    public BrandSyncTable(SyncCampaign dataComponent, Class minSdk, boolean flag, Function0 supplier) {
        super(dataComponent, minSdk, flag, supplier);
    }

    @Override
    public final void clearData(Database database) {
        BrandDao brandDao = database.getBrandDao();
        ((o4.i0_2) brandDao.database).b();
        // The statement comes from the DAO's deletion field and binds no arguments; the outer
        // finally passes it to h even when execution or the bracket throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = ((m.d_2) brandDao.deletion).c();
        try {
            ((o4.i0_2) brandDao.database).c();
            try {
                // r is reached only when executeUpdateDelete returns normally; l runs in the inner
                // finally either way.
                statement.executeUpdateDelete();
                ((o4.i0_2) brandDao.database).r();
            } finally {
                ((o4.i0_2) brandDao.database).l();
            }
        } finally {
            ((m.d_2) brandDao.deletion).h(statement);
        }
        // Reached only after the bracket closes without an exception, so a failed delete leaves
        // this method without touching brands_fts.
        FtsTableCleaner.clear(database, "brands_fts");
    }

    @Override
    public final void deleteRows(Database database, List data) {
        BrandDao brandDao = database.getBrandDao();
        ((o4.i0_2) brandDao.database).b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM brands WHERE uid IN (");
        // The loop below binds one argument per element of data, at indexes 1 to data.size(); for
        // three uids it binds 1, 2 and 3, so the text k adds must provide that many slots.
        hm.f0_2.k(data.size(), builder);
        String sql = builder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = ((o4.i0_2) brandDao.database).e(sql);
        int argIndex = 1;
        for (String uid : (List<String>) data) {
            // A null element is bound as SQL NULL, and uid IN (NULL) matches no row, so it deletes
            // nothing.
            if (uid == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, uid);
            }
            argIndex++;
        }
        ((o4.i0_2) brandDao.database).c();
        try {
            statement.executeUpdateDelete();
            ((o4.i0_2) brandDao.database).r();
        } finally {
            ((o4.i0_2) brandDao.database).l();
        }
    }

    @Override
    public final void insertRows(Database database, List data) {
        try {
            ArrayList categoryEntities = new ArrayList<>();
            BrandDao brandDao = database.getBrandDao();
            java.util.List brandIds;
            Iterable<ApiBrand> iterable = (Iterable) data;
            int capacity = ol.q_2.G1(iterable, 10);
            ArrayList brandEntities = new ArrayList(capacity);
            // Every brand is converted before anything is written, so one missing uid, type or
            // rank throws MochaSdkException and no brand from this batch is stored.
            for (ApiBrand apiBrand : iterable) {
                String missingPrefix = "ApiBrand Missing: ";
                String uid = apiBrand.uid;
                if (uid == null) {
                    // The message names the missing field, e.g. "ApiBrand Missing: uid".
                    throw new MochaSdkException(missingPrefix.concat("uid"));
                } else {
                    String type = apiBrand.type;
                    if (type == null) {
                        throw new MochaSdkException(missingPrefix.concat("type"));
                    } else {
                        String title = apiBrand.title;
                        String shortName = apiBrand.shortName;
                        String link = apiBrand.link;
                        String offerLabel = apiBrand.offerLabel;
                        String description = apiBrand.description;
                        Number rankNumber = apiBrand.rank;
                        if (rankNumber == null) {
                            String missing = "rank";
                            throw new MochaSdkException(missingPrefix.concat(missing));
                        } else {
                            // intValue truncates a fractional rank, so 3.9 becomes 3.
                            int rank = rankNumber.intValue();
                            String rootDomain = apiBrand.rootDomain;
                            String site = apiBrand.site;
                            ApiBrand.Creatives creatives = apiBrand.creatives;
                            // A brand without creatives is still inserted, with null thumbnail and
                            // icons.
                            String thumbnail = creatives != null ? creatives.thumbnail : null;
                            String[] icons = creatives != null ? creatives.icons : null;
                            String[] searchTerms = apiBrand.searchTerms;
                            String[] hashtags = apiBrand.hashtags;
                            String[] keywords = apiBrand.keywords;
                            String searchUrl = apiBrand.searchUrl;
                            Boolean recommendable = apiBrand.recommendable;
                            brandEntities.add(new BrandEntity(0, uid, type, title, shortName, link, offerLabel, description, rank, rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl, recommendable));
                        }
                    }
                }
            }
            ((o4.i0_2) brandDao.database).b();
            ((o4.i0_2) brandDao.database).c();
            try {
                // The loop below reads brandIds by position, pairing element i with the i-th brand
                // of data, which is the order brandEntities was built in.
                brandIds = ((o4.n_2) brandDao.insertion).n(brandEntities);
                ((o4.i0_2) brandDao.database).r();
            } finally {
                ((o4.i0_2) brandDao.database).l();
            }
            // Link each brand's categories to the row id generated for that brand
            int index = 0;
            // Walks data a second time in the same order as the first loop; e.g. the third brand
            // takes brandIds.get(2).
            for (ApiBrand apiBrand : iterable) {
                // The id arrives as a Number, is read as long and cast to int.
                int brandId = (int) ((Number) brandIds.get(index)).longValue();
                String[] categories = apiBrand.categories;
                List categoryList;
                // A brand with null categories adds no rows but still advances index, which keeps
                // later brands paired with their ids.
                if (categories != null) {
                    ArrayList entities = new ArrayList<>(categories.length);
                    for (String category : categories) {
                        entities.add(new BrandCategoryEntity(category, brandId));
                    }
                    categoryList = ol.t_2.y2(entities);
                } else {
                    categoryList = null;
                }
                if (categoryList != null) {
                    categoryEntities.addAll((Collection) categoryList);
                }
                index++;
            }
            // The second bracket is skipped when no brand brought a category, so the keyword
            // insertion never runs with an empty list.
            if (!categoryEntities.isEmpty()) {
                BrandDao categoryDao = database.getBrandDao();
                ((o4.i0_2) categoryDao.database).b();
                ((o4.i0_2) categoryDao.database).c();
                try {
                    ((o4.n_2) categoryDao.keyword).l(categoryEntities);
                    ((o4.i0_2) categoryDao.database).r();
                } finally {
                    ((o4.i0_2) categoryDao.database).l();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including MochaSdkException from validation, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDatabaseOpened(Database database) {
        // Refill the spellfix table from the FTS vocabulary
        String clearSpellfix = new StringBuilder("DELETE FROM ").append("brands").append("_spellfix").toString();
        String clearSpellfixVocab = "DELETE FROM " + "brands" + "_spellfix_vocab";
        String fillSpellfix = "INSERT INTO " + "brands" + "_spellfix(word, rank) SELECT term, cnt FROM " + "brands" + "_vocab";
        // Both spellfix tables are emptied before the insert runs, so the copy replaces old
        // entries instead of adding to them; each vocabulary term becomes a word whose rank is its
        // cnt.
        database.e(clearSpellfix).execute();
        database.e(clearSpellfixVocab).execute();
        database.e(fillSpellfix).execute();
    }

    @Override
    public final void updateRows(Database database, List data) {
        // Updates take the insert path, with the same validation and category linking.
        insertRows(database, data);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates without being
     * wrapped; the RuntimeException return type lets callers write throw sneakyThrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Searches the brand table for brands that have a keyword row equal to the trimmed keyword, leaves
 * out the given brand uids, optionally keeps only the given categories, orders the matches by
 * mocha_rank and caps them at the limit. The SQL is built with one placeholder per excluded uid,
 * and per category when categories are given. The arguments are bound in the same order, each row
 * is read into a BrandEntity, and each entity becomes a brand through linkFactory. Both proxy and
 * linkFactory must be set before a search. The result is null rather than an empty list when
 * nothing matches.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import kotlin.collections.CollectionsKt;

import com.qualeren.sdk.internal.framework.database.BrandEntity;
import com.qualeren.sdk.internal.framework.database.BrandKeywordDao;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;

import app.proxy.CursorUtils;

import java.util.ArrayList;
import java.util.Set;

import sqlutil.PlaceholderUtils;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import text.SqlBuilders;
import kotlin.text.StringsKt;
import app.util.Intrinsics;

public final class BrandSearcher2 {
    public MochaDatabaseProvider proxy;
    public MochaLinkFactory linkFactory;

    /**
     * A null categories set takes the first branch, which has no category join; a non-null set,
     * even an empty one, takes the second. Both branches bind keyword, uids and limit the same
     * way.
     */
    public final ArrayList searchBrands(String keyword, Set categories, int limit, Set exclude) {
        Intrinsics.checkParameterNotNull(keyword, "keyword");
        Intrinsics.checkParameterNotNull(exclude, "exclude");
        ArrayList noResults = null;
        if (categories == null) {
            MochaDatabaseProvider databaseProvider = this.proxy;
            if (databaseProvider == null) {
                Intrinsics.throwUninitialized("proxy");
                throw null;
            }
            // The DAO is used only for its database; the SQL is built and run here instead of
            // through a DAO query method.
            BrandKeywordDao brandKeywordDao = databaseProvider.getDatabase().brandKeywordDao();
            // Surrounding whitespace is stripped because the keyword column is compared for exact
            // equality, so " shoes " matches only after trimming to "shoes".
            String trimmedKeyword = StringsKt.trim(keyword).toString();
            brandKeywordDao.getClass();
            // DISTINCT collapses a brand that the keyword join returns more than once into a
            // single row.
            StringBuilder statementBuilder = SqlBuilders.newBuilder("SELECT DISTINCT b.* FROM brands AS b JOIN brands_keywords AS k ON b.uid = k.brand_uid WHERE k.keyword = ? AND b.uid NOT IN (");
            int excludeCount = exclude.size();
            // The number of placeholders must equal the number of uids bound in the loop below, or
            // the later bind indexes shift.
            PlaceholderUtils.appendPlaceholders(excludeCount, statementBuilder);
            String sql = statementBuilder.append(") ORDER BY b.mocha_rank LIMIT ").append("?").toString();
            // keyword, excluded uids, limit
            int argCount = excludeCount + 2;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
            if (trimmedKeyword == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, trimmedKeyword);
            }
            // SQLite bind indexes start at 1, and index 1 already holds the keyword, so the uids
            // start at 2.
            int index = 2;
            for (String excluded : (Set<String>) exclude) {
                if (excluded == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindString(index, excluded);
                }
                index++;
            }
            // The limit always takes the last slot, argCount, after every uid.
            statement.bindLong(argCount, limit);
            ((RoomDatabase) brandKeywordDao.database).assertNotMainThread();
            Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) brandKeywordDao.database, statement, false);
            ArrayList entities;
            try {
                // Every column position is resolved once by name before the loop, so each row is
                // read by index only.
                int rowidIndex = CursorUtils.columnIndexOrThrow(cursor, "rowid");
                int uidIndex = CursorUtils.columnIndexOrThrow(cursor, "uid");
                int typeIndex = CursorUtils.columnIndexOrThrow(cursor, "type");
                int titleIndex = CursorUtils.columnIndexOrThrow(cursor, "title");
                int shortNameIndex = CursorUtils.columnIndexOrThrow(cursor, "short_name");
                int linkIndex = CursorUtils.columnIndexOrThrow(cursor, "link");
                int offerLabelIndex = CursorUtils.columnIndexOrThrow(cursor, "offer_label");
                int descriptionIndex = CursorUtils.columnIndexOrThrow(cursor, "description");
                int mochaRankIndex = CursorUtils.columnIndexOrThrow(cursor, "mocha_rank");
                int rootDomainIndex = CursorUtils.columnIndexOrThrow(cursor, "root_domain");
                int siteIndex = CursorUtils.columnIndexOrThrow(cursor, "site");
                int thumbnailIndex = CursorUtils.columnIndexOrThrow(cursor, "thumbnail");
                int iconsIndex = CursorUtils.columnIndexOrThrow(cursor, "icons");
                int searchTermsIndex = CursorUtils.columnIndexOrThrow(cursor, "search_terms");
                int hashtagsIndex = CursorUtils.columnIndexOrThrow(cursor, "hashtags");
                int keywordsIndex = CursorUtils.columnIndexOrThrow(cursor, "keywords");
                int searchUrlIndex = CursorUtils.columnIndexOrThrow(cursor, "search_url");
                int recommendableIndex = CursorUtils.columnIndexOrThrow(cursor, "recommendable");
                // The row count is used as the capacity, so the list does not grow while rows are
                // added.
                entities = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // rowid and mocha_rank are read with getInt and no null check. Every other
                    // text column goes through isNull, so SQL NULL becomes a Java null.
                    int rowid = cursor.getInt(rowidIndex);
                    String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                    String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                    String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    int mochaRank = cursor.getInt(mochaRankIndex);
                    String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                    String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                    String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                    // The icons, search_terms, hashtags and keywords columns each hold one stored
                    // string, which splitToArray turns into an array. A NULL column passes null to
                    // the converter.
                    String[] icons = TriggerConverters.splitToArray(cursor.isNull(iconsIndex) ? null
                            : cursor.getString(iconsIndex));
                    String[] searchTerms = TriggerConverters.splitToArray(cursor.isNull(searchTermsIndex) ? null
                            : cursor.getString(searchTermsIndex));
                    String[] hashtags = TriggerConverters.splitToArray(cursor.isNull(hashtagsIndex) ? null
                            : cursor.getString(hashtagsIndex));
                    String[] keywords = TriggerConverters.splitToArray(cursor.isNull(keywordsIndex) ? null
                            : cursor.getString(keywordsIndex));
                    String searchUrl;
                    if (cursor.isNull(searchUrlIndex)) {
                        searchUrl = null;
                    } else {
                        searchUrl = cursor.getString(searchUrlIndex);
                    }
                    Integer recommendableValue;
                    // recommendable is three-valued: NULL gives null, 0 gives false, and any other
                    // integer gives true, so 2 also gives true.
                    if (cursor.isNull(recommendableIndex)) {
                        recommendableValue = null;
                    } else {
                        recommendableValue = cursor.getInt(recommendableIndex);
                    }
                    Boolean recommendable;
                    if (recommendableValue == null) {
                        recommendable = null;
                    } else {
                        recommendable = recommendableValue.intValue() != 0;
                    }
                    entities.add(new BrandEntity(rowid, uid, type, title, shortName, link, offerLabel, description,
                            mochaRank, rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl,
                            recommendable));
                }
            } finally {
                // The finally block closes the cursor and hands the statement back to Room even
                // when reading a row throws. The statement must not be touched after release.
                cursor.close();
                statement.release();
            }
            // Each BrandEntity maps to exactly one brand, so the entity count is used as the
            // capacity.
            ArrayList brands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
            for (BrandEntity entity : (ArrayList<BrandEntity>) entities) {
                // linkFactory is checked only inside the loop, so an unset factory fails only when
                // at least one row matched.
                MochaLinkFactory linkFactory = this.linkFactory;
                if (linkFactory == null) {
                    Intrinsics.throwUninitialized("linkFactory");
                    throw null;
                }
                brands.add(entity.toBrand(linkFactory));
            }
            // noResults is never assigned, so an empty result comes back as null, and callers must
            // test for null instead of emptiness.
            return !brands.isEmpty() ? brands : noResults;
        }
        MochaDatabaseProvider databaseProvider = this.proxy;
        if (databaseProvider == null) {
            Intrinsics.throwUninitialized("proxy");
            throw null;
        }
        // This is the category-filtered branch; it follows the same order of steps as the branch
        // above, with one more group of arguments.
        BrandKeywordDao brandKeywordDao = databaseProvider.getDatabase().brandKeywordDao();
        String trimmedKeyword = StringsKt.trim(keyword).toString();
        brandKeywordDao.getClass();
        // The extra join matches brands_categories on rowid, not uid, and keeps a brand when any
        // of its category rows is in the given set.
        StringBuilder statementBuilder = SqlBuilders.newBuilder("SELECT DISTINCT b.* FROM brands AS b JOIN brands_keywords AS k ON b.uid = k.brand_uid JOIN brands_categories AS c ON b.rowid = c.rowid WHERE k.keyword = ? AND c.category IN (");
        int categoryCount = categories.size();
        // The category placeholders come before the excluded uids in the SQL, and the binding
        // loops below follow the same order.
        PlaceholderUtils.appendPlaceholders(categoryCount, statementBuilder);
        statementBuilder.append(") AND b.uid NOT IN (");
        int excludeCount = exclude.size();
        PlaceholderUtils.appendPlaceholders(excludeCount, statementBuilder);
        String sql = statementBuilder.append(") ORDER BY b.mocha_rank LIMIT ").append("?").toString();
        // keyword, categories, excluded uids, limit
        int excludeIndex = categoryCount + 2;
        int argCount = excludeCount + excludeIndex;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
        if (trimmedKeyword == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, trimmedKeyword);
        }
        int categoryIndex = 2;
        // Set iteration order only decides which IN placeholder gets which category, and any order
        // there gives the same matches.
        for (String category : (Set<String>) categories) {
            if (category == null) {
                statement.bindNull(categoryIndex);
            } else {
                statement.bindString(categoryIndex, category);
            }
            categoryIndex++;
        }
        // excludeIndex starts at the first slot after the categories and moves forward one slot
        // per uid.
        for (String excluded : (Set<String>) exclude) {
            if (excluded == null) {
                statement.bindNull(excludeIndex);
            } else {
                statement.bindString(excludeIndex, excluded);
            }
            excludeIndex++;
        }
        // The limit again takes the final slot, after both lists.
        statement.bindLong(argCount, limit);
        ((RoomDatabase) brandKeywordDao.database).assertNotMainThread();
        Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) brandKeywordDao.database, statement, false);
        ArrayList entities;
        try {
            int rowidIndex = CursorUtils.columnIndexOrThrow(cursor, "rowid");
            int uidIndex = CursorUtils.columnIndexOrThrow(cursor, "uid");
            int typeIndex = CursorUtils.columnIndexOrThrow(cursor, "type");
            int titleIndex = CursorUtils.columnIndexOrThrow(cursor, "title");
            int shortNameIndex = CursorUtils.columnIndexOrThrow(cursor, "short_name");
            int linkIndex = CursorUtils.columnIndexOrThrow(cursor, "link");
            int offerLabelIndex = CursorUtils.columnIndexOrThrow(cursor, "offer_label");
            int descriptionIndex = CursorUtils.columnIndexOrThrow(cursor, "description");
            int mochaRankIndex = CursorUtils.columnIndexOrThrow(cursor, "mocha_rank");
            int rootDomainIndex = CursorUtils.columnIndexOrThrow(cursor, "root_domain");
            int siteIndex = CursorUtils.columnIndexOrThrow(cursor, "site");
            int thumbnailIndex = CursorUtils.columnIndexOrThrow(cursor, "thumbnail");
            int iconsIndex = CursorUtils.columnIndexOrThrow(cursor, "icons");
            int searchTermsIndex = CursorUtils.columnIndexOrThrow(cursor, "search_terms");
            int hashtagsIndex = CursorUtils.columnIndexOrThrow(cursor, "hashtags");
            int keywordsIndex = CursorUtils.columnIndexOrThrow(cursor, "keywords");
            int searchUrlIndex = CursorUtils.columnIndexOrThrow(cursor, "search_url");
            int recommendableIndex = CursorUtils.columnIndexOrThrow(cursor, "recommendable");
            // As above, each column is looked up once, and the list is sized to the rows in the
            // cursor.
            entities = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowid = cursor.getInt(rowidIndex);
                String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                int mochaRank = cursor.getInt(mochaRankIndex);
                String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                String[] icons = TriggerConverters.splitToArray(cursor.isNull(iconsIndex) ? null
                        : cursor.getString(iconsIndex));
                String[] searchTerms = TriggerConverters.splitToArray(cursor.isNull(searchTermsIndex) ? null
                        : cursor.getString(searchTermsIndex));
                String[] hashtags = TriggerConverters.splitToArray(cursor.isNull(hashtagsIndex) ? null
                        : cursor.getString(hashtagsIndex));
                String[] keywords = TriggerConverters.splitToArray(cursor.isNull(keywordsIndex) ? null
                        : cursor.getString(keywordsIndex));
                String searchUrl;
                if (cursor.isNull(searchUrlIndex)) {
                    searchUrl = null;
                } else {
                    searchUrl = cursor.getString(searchUrlIndex);
                }
                // This uses the same three-valued mapping as the first branch: NULL, 0 and
                // non-zero give null, false and true.
                Integer recommendableValue;
                if (cursor.isNull(recommendableIndex)) {
                    recommendableValue = null;
                } else {
                    recommendableValue = cursor.getInt(recommendableIndex);
                }
                Boolean recommendable;
                if (recommendableValue == null) {
                    recommendable = null;
                } else {
                    recommendable = recommendableValue.intValue() != 0;
                }
                entities.add(new BrandEntity(rowid, uid, type, title, shortName, link, offerLabel, description,
                        mochaRank, rootDomain, site, thumbnail, icons, searchTerms, hashtags, keywords, searchUrl,
                        recommendable));
            }
        } finally {
            // The cursor and statement are released even if building a BrandEntity throws.
            cursor.close();
            statement.release();
        }
        ArrayList brands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (BrandEntity entity : (ArrayList<BrandEntity>) entities) {
            // An unset linkFactory is only detected when there is at least one row to convert.
            MochaLinkFactory linkFactory = this.linkFactory;
            if (linkFactory == null) {
                Intrinsics.throwUninitialized("linkFactory");
                throw null;
            }
            brands.add(entity.toBrand(linkFactory));
        }
        // An empty match list again yields null.
        return !brands.isEmpty() ? brands : noResults;
    }
}

/*
 * Answers a brand search by trying several sources in a fixed order and stopping at the first that
 * gives a non-null list: a term-based searcher, then brands an ML model names from the text, then
 * a full-text or LIKE query on the brands table. Before any of that, the query must ask for
 * brands, carry terms, and have a joined term length at least the channel's minimum; otherwise the
 * result is null. The client config holder supplies, per channel, the result cap, the minimum
 * length, the FTS column weights, the rank penalty, the score threshold and the default-results
 * policy. When the chosen list falls short of the cap, it can be topped up with default brands
 * that exclude those already found. All collaborators are pulled from CursorUtils.framework in the
 * constructor and kept in final fields.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import collections.CollectionUtilsKt;
import app.keyboard.KeyboardComponents;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import sqlutil.PlaceholderUtils;
import app.proxy.CursorUtils;

import com.bumptech.glide.c_2;
import com.qualeren.sdk.Brand;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.SearchDefaults;
import com.qualeren.sdk.internal.framework.api.response.ApiBrandScore;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.SearchConfigBrandScoreGetter;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SearchConfigDefaultResultsGetter;
import com.qualeren.sdk.internal.framework.data.LocaleTracker;
import com.qualeren.sdk.internal.framework.data.SearchConfigMinQueryLengthGetter;
import com.qualeren.sdk.internal.framework.data.SearchConfigMinThresholdsGetter;
import com.qualeren.sdk.internal.framework.database.BrandDao;
import com.qualeren.sdk.internal.framework.database.BrandEntity;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.database.sql.FtsQuery;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import com.qualeren.sdk.internal.framework.ml.MlConfig;
import com.qualeren.sdk.internal.framework.ml.MlSdkState;
import com.qualeren.sdk.ml.MochaMlSdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Brand search source. Every dependency comes from CursorUtils.framework, which must be set
 * before an instance is created.
 */
public final class BrandSearchRepository implements SearchExecutor2 {
    /**
     * First source tried for every query, and also the source of the default brands used for
     * top-up; set up with only the database provider and link router.
     */
    public final BrandSearcher2 termBrandSearcher;
    /**
     * Full-text search executor, used only when the term and ML steps give nothing and the config
     * reports the channel enabled; unlike termBrandSearcher it also gets an SqlExecutor.
     */
    public final BrandSearcher brandSearcher;
    /**
     * Read on nearly every decision in search, so config changes take effect on the next call
     * without rebuilding this object.
     */
    public final ClientConfigHolder clientConfigHolder;
    /**
     * Gives the user locale; only a locale starting with "en" lets ML-identified brands be used.
     */
    public final LocaleTracker localeTracker;
    /**
     * Holds the database provider and link factory for the direct root-domain and LIKE queries
     * written inline in search.
     */
    public final SearchDependencies searchDependencies;
    /**
     * Must be an MlSdkState at runtime, since search casts it to read the initialized flag; any
     * other implementation fails that cast with a ClassCastException.
     */
    public final MlConfig mlConfig;

    /**
     * Builds both searchers and reads the shared dependencies from CursorUtils.framework, so that
     * field must be set first; each of the three reads is null-checked and throws
     * UninitializedPropertyAccessException naming "framework" if it is still unset.
     */
    public BrandSearchRepository() {
        BrandSearcher2 termBrandSearcher = new BrandSearcher2();
        KeyboardComponents keyboardComponents = CursorUtils.framework;
        if (keyboardComponents != null) {
            // The term searcher gets only a database provider and a link router; it is complete
            // once these two are set.
            termBrandSearcher.proxy = (MochaDatabaseProvider) keyboardComponents.dbProvider;
            termBrandSearcher.linkFactory = keyboardComponents.getLinkRouter();
            this.termBrandSearcher = termBrandSearcher;
            BrandSearcher brandSearcher = new BrandSearcher();
            // The framework is read again rather than reusing the first local, so each stage does
            // its own null check.
            KeyboardComponents keyboardComponents2 = CursorUtils.framework;
            if (keyboardComponents2 != null) {
                brandSearcher.proxy = (MochaDatabaseProvider) keyboardComponents2.dbProvider;
                // Providers are asked with get() here, so the instances are resolved once at
                // construction and not per search.
                brandSearcher.sqlExecutor = (SqlExecutor) keyboardComponents2.sqlExecutorProvider.get();
                ClientConfigHolder dataStore = (ClientConfigHolder) keyboardComponents2.dataStoreProvider.get();
                brandSearcher.linkFactory = keyboardComponents2.getLinkRouter();
                this.brandSearcher = brandSearcher;
                KeyboardComponents keyboardComponents3 = CursorUtils.framework;
                if (keyboardComponents3 != null) {
                    // The holder comes from getDataStore(), not from the dataStoreProvider used
                    // just above, and is the one instance shared by every config read in search.
                    this.clientConfigHolder = keyboardComponents3.getDataStore();
                    this.localeTracker = (LocaleTracker) keyboardComponents3.localeTrackerProvider.get();
                    this.searchDependencies = (SearchDependencies) keyboardComponents3.searchDependenciesProvider.get();
                    this.mlConfig = (MlConfig) keyboardComponents3.mlConfigProvider.get();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("framework");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("framework");
        throw null;
    }

    /**
     * Returns a list of Brand for the query, or null when the query asks for no brands, has no
     * terms, or its terms are too short. Sources are tried in order: term searcher, ML root-domain
     * lookup, then FTS or LIKE. Any non-null list ends the chain, even an empty one, so an ML step
     * that matches no rows stops the FTS fallback. The list may then be topped up with default
     * brands.
     */
    @Override
    public final List search(RawSearchQuery rawSearchQuery) {
        Intrinsics.checkNotNullParameter(rawSearchQuery, "query");
        if (rawSearchQuery.searchBrands) {
            Set<String> terms = rawSearchQuery.terms;
            if (!terms.isEmpty()) {
                // The length check uses all terms joined into one string, not the longest single
                // term, so several short terms together can pass the minimum.
                int length = CollectionUtilsKt.joinToString((Iterable) terms, null, null, null, null, 63).length();
                ClientConfigHolder clientConfigHolder = this.clientConfigHolder;
                ClientConfig searchConfig = clientConfigHolder.getConfig();
                SearchChannel channel = rawSearchQuery.searchChannel;
                Intrinsics.checkNotNullParameter(channel, "channel");
                // The minimum length is looked up per channel; when the config gives none, 4 is
                // used, so terms joining to 3 characters make search return null.
                Integer minQueryLength = (Integer) searchConfig.resolveChannelProperty(channel, SearchConfigMinQueryLengthGetter.INSTANCE);
                if (length >= (minQueryLength != null ? minQueryLength.intValue() : 4)) {
                    LocaleTracker localeTracker = this.localeTracker;
                    ClientPreferences clientPreferences = localeTracker.preferences;
                    // The locale is cached in preferences: the first call with no stored value
                    // asks the tracker and saves the answer, and later calls reuse the stored
                    // value.
                    String locale = clientPreferences.userLocale.getValue();
                    if (locale == null) {
                        locale = localeTracker.getLocale();
                        clientPreferences.userLocale.setValue(locale);
                    }
                    // Case-sensitive prefix test (ignoreCase is false), so "en-US" passes but "EN"
                    // does not; only a passing locale allows ML-identified brands to be used.
                    boolean startsWith = StringsKt.startsWith(locale, "en", false);
                    // This cap limits every stage: the term search, the number of ML domains
                    // looked up, the FTS query and the LIKE query's LIMIT.
                    int maxResults = clientConfigHolder.getConfig().getMaxResults(channel);
                    BrandSearcher2 termBrandSearcher = this.termBrandSearcher;
                    String text = rawSearchQuery.text;
                    Set<String> searchCategories = rawSearchQuery.searchCategories;
                    // The empty exclusion set means nothing is filtered out on this first pass;
                    // compare the top-up call, which excludes the ids already found.
                    List searchBrands = termBrandSearcher.searchBrands(text, searchCategories, maxResults, EmptySet.INSTANCE);
                    // A null result means this source had no answer, which is what lets the ML and
                    // database fallbacks run; an empty list would be returned as is.
                    if (searchBrands == null) {
                        MlSdkState mlSdkState = (MlSdkState) this.mlConfig;
                        List<String> rootDomains;
                        // The model is asked only once the ML SDK reports itself initialized;
                        // otherwise rootDomains stays null and the database fallback is used.
                        if (mlSdkState.initialized) {
                            // The model runs whatever the locale is; the locale test below decides
                            // whether its output is used.
                            rootDomains = MochaMlSdk.EnglishBrandFinder.INSTANCE.identifyBrand(text);
                        } else {
                            rootDomains = null;
                        }
                        SearchDependencies searchDependencies = this.searchDependencies;
                        // Both conditions are needed: with no domains from the model, or a
                        // non-English locale, searchBrands becomes null and the database fallback
                        // runs.
                        if (rootDomains != null && startsWith) {
                            // Look up the brands the ML model recognised by their root domain
                            ArrayList<Brand> identifiedBrands = new ArrayList<>();
                            searchBrands = identifiedBrands;
                            // At most maxResults domains are looked up, in the order the model
                            // gave them; a domain with no matching row adds nothing, so the list
                            // can be shorter than that or empty.
                            for (String rootDomain : (Iterable<String>) CollectionUtilsKt.take(rootDomains, maxResults)) {
                                BrandDao brandDao = searchDependencies.proxy.getDatabase().brandDao();
                                // Each domain needs its own one-parameter query; only the first
                                // row of the result is read, so a domain shared by several rows
                                // yields one brand.
                                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT b.* FROM brands AS b WHERE b.root_domain = ?", 1);
                                if (rootDomain == null) {
                                    // A null domain is bound as SQL NULL, and the equals test
                                    // never matches NULL, so that domain adds nothing.
                                    acquire.bindNull(1);
                                } else {
                                    acquire.bindString(1, rootDomain);
                                }
                                ((RoomDatabase) brandDao.database).assertNotSuspendingTransaction();
                                Cursor cursor = c_2.w0((RoomDatabase) brandDao.database, acquire, false);
                                BrandEntity brandEntity;
                                try {
                                    // Columns are found by name, not by position, so the mapping
                                    // below does not depend on the order of columns in the table.
                                    int rowidIndex = CursorUtils.getColumnIndex(cursor, "rowid");
                                    int uidIndex = CursorUtils.getColumnIndex(cursor, "uid");
                                    int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
                                    int titleIndex = CursorUtils.getColumnIndex(cursor, "title");
                                    int shortNameIndex = CursorUtils.getColumnIndex(cursor, "short_name");
                                    int linkIndex = CursorUtils.getColumnIndex(cursor, "link");
                                    int offerLabelIndex = CursorUtils.getColumnIndex(cursor, "offer_label");
                                    int descriptionIndex = CursorUtils.getColumnIndex(cursor, "description");
                                    int mochaRankIndex = CursorUtils.getColumnIndex(cursor, "mocha_rank");
                                    int rootDomainIndex = CursorUtils.getColumnIndex(cursor, "root_domain");
                                    int siteIndex = CursorUtils.getColumnIndex(cursor, "site");
                                    int thumbnailIndex = CursorUtils.getColumnIndex(cursor, "thumbnail");
                                    int iconsIndex = CursorUtils.getColumnIndex(cursor, "icons");
                                    int searchTermsIndex = CursorUtils.getColumnIndex(cursor, "search_terms");
                                    int hashtagsIndex = CursorUtils.getColumnIndex(cursor, "hashtags");
                                    int keywordsIndex = CursorUtils.getColumnIndex(cursor, "keywords");
                                    int searchUrlIndex = CursorUtils.getColumnIndex(cursor, "search_url");
                                    int recommendableIndex = CursorUtils.getColumnIndex(cursor, "recommendable");
                                    // Only the first row is turned into an entity; with no rows
                                    // brandEntity stays null and the domain is skipped.
                                    if (cursor.moveToFirst()) {
                                        Boolean recommendable = null;
                                        // recommendable is stored as an integer: NULL stays null,
                                        // 0 becomes false, and any other value becomes true.
                                        Integer recommendableValue = cursor.isNull(recommendableIndex) ? null : Integer.valueOf(cursor.getInt(recommendableIndex));
                                        if (recommendableValue != null) {
                                            recommendable = Boolean.valueOf(recommendableValue.intValue() != 0);
                                        }
                                        // Text columns that are NULL stay null; rowid and
                                        // mocha_rank are read as plain ints; icons, search_terms,
                                        // hashtags and keywords are each passed through
                                        // TriggerConverters.splitTags before being stored on the
                                        // entity.
                                        brandEntity = new BrandEntity(cursor.getInt(rowidIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex), cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex), cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(mochaRankIndex), cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex), cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex), cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex), TriggerConverters.splitTags(cursor.isNull(iconsIndex) ? null : cursor.getString(iconsIndex)), TriggerConverters.splitTags(cursor.isNull(searchTermsIndex) ? null : cursor.getString(searchTermsIndex)), TriggerConverters.splitTags(cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex)), TriggerConverters.splitTags(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex)), cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex), recommendable);
                                    } else {
                                        brandEntity = null;
                                    }
                                } finally {
                                    // Closing the cursor before releasing the pooled
                                    // RoomSQLiteQuery frees both even if row mapping throws; the
                                    // query object must not be used after release.
                                    cursor.close();
                                    acquire.release();
                                }
                                // Entities become Brand objects with the search dependencies' link
                                // factory, the same factory the LIKE branch uses below.
                                Brand brand = brandEntity != null ? brandEntity.toBrand(searchDependencies.linkFactory) : null;
                                if (brand != null) {
                                    identifiedBrands.add(brand);
                                }
                            }
                        } else {
                            // Clearing the result here sends control into the database fallback
                            // below.
                            searchBrands = null;
                        }
                        // Reached when the term searcher returned null and the ML step was
                        // skipped; the config then picks full-text search or a plain LIKE on
                        // short_name.
                        if (searchBrands == null) {
                            if (clientConfigHolder.getConfig().isChannelEnabled(channel)) {
                                SearchExecutor brandSearcherExecutor = this.brandSearcher;
                                // Per-column weights for ranking come from the channel config, or
                                // SearchDefaults.brandScore when it gives none.
                                ApiBrandScore apiBrandScore = (ApiBrandScore) clientConfigHolder.getConfig().resolveChannelProperty(channel, SearchConfigBrandScoreGetter.INSTANCE);
                                if (apiBrandScore == null) {
                                    apiBrandScore = SearchDefaults.brandScore;
                                }
                                // The linked map keeps insertion order, so the FTS query sees the
                                // scored columns in the order title, description, root_domain,
                                // search_terms, hashtags, keywords.
                                Pair[] pairs = new Pair[6];
                                pairs[0] = new Pair("title", apiBrandScore.title);
                                pairs[1] = new Pair("description", apiBrandScore.description);
                                pairs[2] = new Pair("root_domain", apiBrandScore.rootDomain);
                                pairs[3] = new Pair("search_terms", apiBrandScore.searchTerms);
                                pairs[4] = new Pair("hashtags", apiBrandScore.hashtags);
                                pairs[5] = new Pair("keywords", apiBrandScore.keywords);
                                LinkedHashMap linkedHashMapOf = MapsKt.linkedMapOf(pairs);
                                // These columns are passed beside the scored ones; unlike those,
                                // they carry no weight of their own.
                                String[] strArr = {"uid", "short_name", "link", "offer_label", "site", "thumbnail", "icons", "search_url", "mocha_rank"};
                                // The rank penalty's weight and limit are read through two
                                // separate getRankPenalty calls on the current config.
                                Double weight = clientConfigHolder.getConfig().getRankPenalty(channel).penalty.weight;
                                Integer limit = clientConfigHolder.getConfig().getRankPenalty(channel).penalty.limit;
                                // The query names the content table, its FTS table and the
                                // category table, so all three must exist with these names.
                                FtsQuery ftsQuery = new FtsQuery("brands", "brands_fts", "brands_categories", linkedHashMapOf, strArr, weight, limit, null);
                                Set<String> ftsCategories = rawSearchQuery.searchCategories;
                                ApiClientConfig.SearchConfig.MinThresholds minThresholds = (ApiClientConfig.SearchConfig.MinThresholds) clientConfigHolder.getConfig().resolveChannelProperty(channel, SearchConfigMinThresholdsGetter.INSTANCE);
                                if (minThresholds == null) {
                                    minThresholds = SearchDefaults.minThresholds;
                                }
                                // The threshold is passed as a Double when the config sets one and
                                // as null otherwise; the SearchDefaults value is used only when
                                // the channel has no MinThresholds at all.
                                searchBrands = brandSearcherExecutor.search(ftsQuery, terms, ftsCategories, maxResults, minThresholds.threshold != null ? Double.valueOf(minThresholds.threshold) : null);
                            } else {
                                // Fallback when the channel is not enabled: a LIKE match on
                                // short_name only, with no scoring, limited to maxResults rows.
                                BrandDao brandDao = searchDependencies.proxy.getDatabase().brandDao();
                                ArrayList<BrandEntity> brandEntities;
                                // A null category set means no category filter; a non-null set,
                                // even an empty one, takes the JOIN branch.
                                if (searchCategories == null) {
                                    String likePattern = ImageUtils.toLikePattern(text, true);
                                    // The backslash is declared as the LIKE escape character, so
                                    // any escaping in the pattern must use it.
                                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT b.* FROM brands AS b WHERE b.short_name LIKE ? ESCAPE '\\' LIMIT ?", 2);
                                    if (likePattern == null) {
                                        acquire.bindNull(1);
                                    } else {
                                        acquire.bindString(1, likePattern);
                                    }
                                    // The limit is bound as the second parameter, so at most
                                    // maxResults rows come back.
                                    acquire.bindLong(2, maxResults);
                                    ((RoomDatabase) brandDao.database).assertNotSuspendingTransaction();
                                    Cursor cursor = c_2.w0((RoomDatabase) brandDao.database, acquire, false);
                                    try {
                                        int rowidIndex = CursorUtils.getColumnIndex(cursor, "rowid");
                                        int uidIndex = CursorUtils.getColumnIndex(cursor, "uid");
                                        int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
                                        int titleIndex = CursorUtils.getColumnIndex(cursor, "title");
                                        int shortNameIndex = CursorUtils.getColumnIndex(cursor, "short_name");
                                        int linkIndex = CursorUtils.getColumnIndex(cursor, "link");
                                        int offerLabelIndex = CursorUtils.getColumnIndex(cursor, "offer_label");
                                        int descriptionIndex = CursorUtils.getColumnIndex(cursor, "description");
                                        int mochaRankIndex = CursorUtils.getColumnIndex(cursor, "mocha_rank");
                                        int rootDomainIndex = CursorUtils.getColumnIndex(cursor, "root_domain");
                                        int siteIndex = CursorUtils.getColumnIndex(cursor, "site");
                                        int thumbnailIndex = CursorUtils.getColumnIndex(cursor, "thumbnail");
                                        int iconsIndex = CursorUtils.getColumnIndex(cursor, "icons");
                                        int searchTermsIndex = CursorUtils.getColumnIndex(cursor, "search_terms");
                                        int hashtagsIndex = CursorUtils.getColumnIndex(cursor, "hashtags");
                                        int keywordsIndex = CursorUtils.getColumnIndex(cursor, "keywords");
                                        int searchUrlIndex = CursorUtils.getColumnIndex(cursor, "search_url");
                                        int recommendableIndex = CursorUtils.getColumnIndex(cursor, "recommendable");
                                        // The list is sized from the cursor's row count, so it
                                        // does not grow while the rows are read.
                                        brandEntities = new ArrayList<>(cursor.getCount());
                                        while (cursor.moveToNext()) {
                                            Boolean recommendable = null;
                                            Integer recommendableValue = cursor.isNull(recommendableIndex) ? null : Integer.valueOf(cursor.getInt(recommendableIndex));
                                            if (recommendableValue != null) {
                                                recommendable = Boolean.valueOf(recommendableValue.intValue() != 0);
                                            }
                                            brandEntities.add(new BrandEntity(cursor.getInt(rowidIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex), cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex), cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(mochaRankIndex), cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex), cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex), cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex), TriggerConverters.splitTags(cursor.isNull(iconsIndex) ? null : cursor.getString(iconsIndex)), TriggerConverters.splitTags(cursor.isNull(searchTermsIndex) ? null : cursor.getString(searchTermsIndex)), TriggerConverters.splitTags(cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex)), TriggerConverters.splitTags(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex)), cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex), recommendable));
                                        }
                                    } finally {
                                        cursor.close();
                                        acquire.release();
                                    }
                                } else {
                                    String likePattern = ImageUtils.toLikePattern(text, true);
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Joining brands_categories on rowid keeps only brands with at
                                    // least one row in the requested categories; DISTINCT removes
                                    // the repeats when a brand is in several of them.
                                    stringBuilder.append("SELECT DISTINCT b.* FROM brands AS b JOIN brands_categories AS c ON b.rowid = c.rowid WHERE b.short_name LIKE ? ESCAPE '\\' AND c.category IN (");
                                    int size = searchCategories.size();
                                    // One placeholder is written per category; the count here must
                                    // equal the category bindings below or binding will not line
                                    // up.
                                    PlaceholderUtils.appendPlaceholders(size, stringBuilder);
                                    String sql = stringBuilder.append(") LIMIT ").append("?").toString();
                                    // pattern, one argument per category, then the limit
                                    int argumentCount = size + 2;
                                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql, argumentCount);
                                    if (likePattern == null) {
                                        acquire.bindNull(1);
                                    } else {
                                        acquire.bindString(1, likePattern);
                                    }
                                    // Category binding starts at index 2 because index 1 holds the
                                    // LIKE pattern; the set's iteration order does not matter
                                    // since each placeholder takes any one category.
                                    int i = 2;
                                    for (String category : searchCategories) {
                                        if (category == null) {
                                            acquire.bindNull(i);
                                        } else {
                                            acquire.bindString(i, category);
                                        }
                                        i++;
                                    }
                                    // The limit always takes the last index, argumentCount, right
                                    // after the final category.
                                    acquire.bindLong(argumentCount, maxResults);
                                    ((RoomDatabase) brandDao.database).assertNotSuspendingTransaction();
                                    Cursor cursor = c_2.w0((RoomDatabase) brandDao.database, acquire, false);
                                    try {
                                        int rowidIndex = CursorUtils.getColumnIndex(cursor, "rowid");
                                        int uidIndex = CursorUtils.getColumnIndex(cursor, "uid");
                                        int typeIndex = CursorUtils.getColumnIndex(cursor, "type");
                                        int titleIndex = CursorUtils.getColumnIndex(cursor, "title");
                                        int shortNameIndex = CursorUtils.getColumnIndex(cursor, "short_name");
                                        int linkIndex = CursorUtils.getColumnIndex(cursor, "link");
                                        int offerLabelIndex = CursorUtils.getColumnIndex(cursor, "offer_label");
                                        int descriptionIndex = CursorUtils.getColumnIndex(cursor, "description");
                                        int mochaRankIndex = CursorUtils.getColumnIndex(cursor, "mocha_rank");
                                        int rootDomainIndex = CursorUtils.getColumnIndex(cursor, "root_domain");
                                        int siteIndex = CursorUtils.getColumnIndex(cursor, "site");
                                        int thumbnailIndex = CursorUtils.getColumnIndex(cursor, "thumbnail");
                                        int iconsIndex = CursorUtils.getColumnIndex(cursor, "icons");
                                        int searchTermsIndex = CursorUtils.getColumnIndex(cursor, "search_terms");
                                        int hashtagsIndex = CursorUtils.getColumnIndex(cursor, "hashtags");
                                        int keywordsIndex = CursorUtils.getColumnIndex(cursor, "keywords");
                                        int searchUrlIndex = CursorUtils.getColumnIndex(cursor, "search_url");
                                        int recommendableIndex = CursorUtils.getColumnIndex(cursor, "recommendable");
                                        // Same row mapping as the uncategorised branch; only the
                                        // SQL and its bindings differ.
                                        brandEntities = new ArrayList<>(cursor.getCount());
                                        while (cursor.moveToNext()) {
                                            Boolean recommendable = null;
                                            Integer recommendableValue = cursor.isNull(recommendableIndex) ? null : Integer.valueOf(cursor.getInt(recommendableIndex));
                                            if (recommendableValue != null) {
                                                recommendable = Boolean.valueOf(recommendableValue.intValue() != 0);
                                            }
                                            brandEntities.add(new BrandEntity(cursor.getInt(rowidIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex), cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex), cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getInt(mochaRankIndex), cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex), cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex), cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex), TriggerConverters.splitTags(cursor.isNull(iconsIndex) ? null : cursor.getString(iconsIndex)), TriggerConverters.splitTags(cursor.isNull(searchTermsIndex) ? null : cursor.getString(searchTermsIndex)), TriggerConverters.splitTags(cursor.isNull(hashtagsIndex) ? null : cursor.getString(hashtagsIndex)), TriggerConverters.splitTags(cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex)), cursor.isNull(searchUrlIndex) ? null : cursor.getString(searchUrlIndex), recommendable));
                                        }
                                    } finally {
                                        cursor.close();
                                        acquire.release();
                                    }
                                }
                                // Each entity read by either LIKE query becomes a Brand, in the
                                // order the rows came back.
                                ArrayList<Brand> brands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brandEntities, 10));
                                searchBrands = brands;
                                Iterator it = brandEntities.iterator();
                                while (it.hasNext()) {
                                    brands.add(((BrandEntity) it.next()).toBrand(searchDependencies.linkFactory));
                                }
                            }
                        }
                    }
                    // The cap is read again from the config; top-up is considered only when fewer
                    // brands than that were found.
                    if (searchBrands.size() < clientConfigHolder.getConfig().getMaxResults(channel)) {
                        // Whether to top up is set per channel, with SearchDefaults.defaultResults
                        // used when the channel sets nothing.
                        ApiClientConfig.SearchConfig.DefaultResultsConfig defaultResultsConfig = (ApiClientConfig.SearchConfig.DefaultResultsConfig) clientConfigHolder.getConfig().resolveChannelProperty(channel, SearchConfigDefaultResultsGetter.INSTANCE);
                        if (defaultResultsConfig == null) {
                            defaultResultsConfig = SearchDefaults.defaultResults;
                        }
                        // Because && binds tighter than ||, this reads as (empty and whenEmpty) or
                        // (not empty and whenNotEmpty); for example, 3 brands found with
                        // whenNotEmpty false returns those 3 unchanged.
                        if (searchBrands.isEmpty() && defaultResultsConfig.whenEmpty || !((Collection) searchBrands).isEmpty() && defaultResultsConfig.whenNotEmpty) {
                            // Top up with default brands, leaving out the ones already found
                            ArrayList list = CollectionUtilsKt.toMutableList((Collection) searchBrands);
                            // Only the free slots are requested: with a cap of 5 and 2 brands
                            // found, up to 3 defaults are asked for.
                            int maxResults2 = clientConfigHolder.getConfig().getMaxResults(channel) - list.size();
                            // The ids of the brands already found become the exclusion set, so a
                            // default brand never repeats one of them.
                            ArrayList brandIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (Brand brand : (ArrayList<Brand>) list) {
                                brandIds.add(brand.getId());
                            }
                            // The term searcher is asked with the fixed text "_default_brand" and
                            // the same category filter as the main query.
                            ArrayList defaultBrands = termBrandSearcher.searchBrands("_default_brand", searchCategories, maxResults2, CollectionUtilsKt.toSet(brandIds));
                            // A null answer from the default search leaves the copy as it is, so
                            // the brands already found are still returned.
                            if (defaultBrands != null) {
                                list.addAll(defaultBrands);
                            }
                            return list;
                        }
                    }
                    // Reached when the list already fills the cap or the channel's policy turns
                    // off top-up for this case.
                    return searchBrands;
                }
            }
        }
        // null here means the query was not eligible for brand search, which differs from an empty
        // list meaning no brand matched.
        return null;
    }
}

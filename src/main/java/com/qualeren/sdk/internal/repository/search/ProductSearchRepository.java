/*
 * Answers a raw search query with a list of products, or returns null when product search is off,
 * the query has no terms, or its joined terms are shorter than the channel's minimum query length
 * (4 if unset). The constructor wires two searchers and two stores from the shared framework
 * components, so `CursorUtils.framework` must be set before construction. `search` asks
 * `cacheSearcher` first and queries the database only if that returns null: through the FTS
 * searcher when the channel is enabled, or through a LIKE match on `short_name` otherwise. When
 * fewer products than the channel's maximum suggestions come back, the config may allow topping
 * the list up with default products whose ids are not already in it.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import app.keyboard.KeyboardComponents;
import app.proxy.CursorUtils;
import app.util.Intrinsics;
import com.qualeren.sdk.Product;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.SearchDefaults;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.api.response.ApiProductScore;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SearchConfigDefaultResultsGetter;
import com.qualeren.sdk.internal.framework.data.SearchConfigMinThresholdsGetter;
import com.qualeren.sdk.internal.framework.data.SearchConfigMinQueryLengthGetter;
import com.qualeren.sdk.internal.framework.data.SearchConfigProductScoreGetter;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.ProductEntity;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.database.WorkQueryBuilder;
import com.qualeren.sdk.internal.framework.database.sql.FtsQuery;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import sqlutil.PlaceholderUtils;
import kotlin.Pair;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import collections.CollectionUtilsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Data module representing a repository for retrieving products
 */
public final class ProductSearchRepository implements SearchExecutor2 {
    /**
     * Channel configuration holder; every limit, threshold and flag used by `search` is read from
     * `getConfig()` at call time, so config changes apply to the next query.
     */
    public final ClientConfigHolder dataStore;
    /**
     * Supplies the database proxy and `linkFactory` used only by the LIKE fallback branch to query
     * rows and turn entities into products.
     */
    public final SuggestionDependencies localStore;
    /**
     * Consulted first on every search and again for the default-product top-up; a null result from
     * it is what sends the query to the database.
     */
    public final ProductSearch cacheSearcher;
    /**
     * Used only when the channel is enabled and `cacheSearcher` returned null.
     */
    public final ProductSearcher ftsSearcher;

    /**
     * Builds both searchers by hand from the framework components; each block re-reads
     * `CursorUtils.framework` and throws Kotlin's uninitialized-property exception if it is still
     * null.
     */
    public ProductSearchRepository() {
        ProductSearch productSearch = new ProductSearch();
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        // The cache searcher gets only the database provider and link router, while the FTS
        // searcher below also needs an `SqlExecutor`.
        productSearch.database = (MochaDatabaseProvider) framework.dbProvider;
        productSearch.linkFactory = framework.getLinkRouter();
        cacheSearcher = productSearch;
        ProductSearcher productSearcher = new ProductSearcher();
        KeyboardComponents framework2 = CursorUtils.framework;
        if (framework2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        productSearcher.proxy = (MochaDatabaseProvider) framework2.dbProvider;
        productSearcher.sqlExecutor = (SqlExecutor) framework2.sqlExecutorProvider.get();
        // Obtained here but not used
        framework2.dataStoreProvider.get();
        productSearcher.linkFactory = framework2.getLinkRouter();
        ftsSearcher = productSearcher;
        KeyboardComponents framework3 = CursorUtils.framework;
        if (framework3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        // Both stores are taken from the same framework instance, after both searchers have been
        // built.
        dataStore = framework3.getDataStore();
        localStore = (SuggestionDependencies) framework3.localStoreProvider.get();
    }

    /**
     * Returns null for an ineligible query, otherwise a list built in up to three steps: cache
     * lookup, database fallback, then optional default top-up.
     */
    @Override
    public List search(RawSearchQuery query) {
        Intrinsics.checkParameterNotNull(query, "query");
        // Both conditions must hold; an empty term set means no product search even if
        // `searchProducts` is true.
        if ((query.searchProducts) && (!query.terms.isEmpty())) {

            // Do not search products unless the configured string length is met
            String querySpaced = CollectionUtilsKt.joinToString(query.terms, null, null, null, null, 63);
            // The minimum applies to the length of the joined terms string, not to any single term
            // or to `query.text`.
            int queryLength = ((CharSequence) querySpaced).length();
            Integer minQueryLength = (Integer) dataStore.getConfig()
                    .resolveChannelProperty(query.searchChannel, SearchConfigMinQueryLengthGetter.INSTANCE);

            // Example: with no configured minimum the threshold is 4, so a joined string of length
            // 3 returns null and one of length 4 proceeds.
            if (queryLength >= (minQueryLength != null ? minQueryLength.intValue() : 4)) {
                SearchChannel searchChannel = query.searchChannel;
                // This limit only bounds the cache lookup; the database paths and the top-up use
                // `getMaxSuggestions` instead.
                int maxResults = dataStore.getConfig().getMaxResults(searchChannel);
                // The last argument is the set of ids already collected; it is empty here, whereas
                // the top-up call passes the ids found so far.
                List products = cacheSearcher.search(query.text, query.searchCategories, maxResults, EmptySet.INSTANCE);

                // If the first lookup yields no list, query the database:
                // FTS when enabled for the channel, a LIKE match otherwise.
                if (products == null) {
                    if (dataStore.getConfig().isChannelEnabled(searchChannel)) {
                        SearchExecutor productSearcher = this.ftsSearcher;
                        ApiProductScore productScore = (ApiProductScore) dataStore.getConfig()
                                .resolveChannelProperty(searchChannel, SearchConfigProductScoreGetter.INSTANCE);
                        // A channel without its own product score falls back to the shared
                        // default, so `productScore` is never null below.
                        if (productScore == null) {
                            productScore = SearchDefaults.productScore;
                        }
                        // Pairs each searchable column with a value: `name`, `root_domain` and
                        // `keywords` come from the product score config, and `short_name` and
                        // `sector` are fixed at 1.0. The array lists the extra columns to return,
                        // and the rank penalty weight and limit are read from the channel config.
                        FtsQuery ftsQ = new FtsQuery("products", "products_fts", "products_categories", MapsKt.mapOf(new Pair("name", productScore.name), new Pair("short_name", Double.valueOf(1.0d)), new Pair("sector", Double.valueOf(1.0d)), new Pair("root_domain", productScore.rootDomain), new Pair("keywords", productScore.keywords)), new String[]{"uid", "price", "link", "offer_label", "site", "thumbnail", "logo"}, this.dataStore.getConfig().getRankPenalty(searchChannel).values.weight, dataStore.getConfig().getRankPenalty(searchChannel).values.limit, null);
                        Set<String> set = query.searchCategories;
                        Integer maxSuggestions = dataStore.getConfig().getMaxSuggestions(searchChannel);
                        ApiClientConfig.SearchConfig.MinThresholds minThresholds = (ApiClientConfig.SearchConfig.MinThresholds) dataStore.getConfig().
                            resolveChannelProperty(searchChannel, SearchConfigMinThresholdsGetter.INSTANCE);
                        // Uses the channel's min thresholds or the defaults; the `threshold`
                        // inside may still be null, in which case null is passed instead of a
                        // Double.
                        Integer productThreshold = (minThresholds != null ? minThresholds : SearchDefaults.minThresholds).threshold;
                        // Unlike the LIKE branch, this passes the individual terms rather than
                        // `query.text`, together with the requested categories.
                        products = productSearcher.search(ftsQ, query.terms, set, maxSuggestions, productThreshold != null ? Double.valueOf(productThreshold) : null);
                    } else {
                        // The result count of this branch is bounded by SQL `LIMIT`, bound to this
                        // value.
                        int maxSuggestions = dataStore.getConfig().getMaxSuggestions(searchChannel);
                        SuggestionDependencies suggestionDependencies = this.localStore;
                        String searchText = query.text;
                        Set<String> categories = query.searchCategories;

                        suggestionDependencies.getClass();
                        // `queryBuilder.ids` is the `RoomDatabase` used both for the transaction
                        // assertion and for running the statement below.
                        WorkQueryBuilder queryBuilder = suggestionDependencies.proxy.getDatabase().getWorkQueryBuilder();
                        List list;

                        // If categories are specified, only products for those categories will be returned.
                        if (categories == null) {
                            // The pattern derived from the full query text is compared against
                            // `short_name` only; `ESCAPE '\\'` lets the pattern carry escaped
                            // wildcard characters.
                            String likePattern = ImageUtils.toLikePattern(searchText, true);
                            String sql = "SELECT DISTINCT p.* FROM products AS p WHERE p.short_name LIKE ? ESCAPE '\\' LIMIT ?";
                            // Two arguments are reserved: 1 for the LIKE pattern and 2 for the row
                            // limit.
                            RoomSQLiteQuery orSqlStatement = RoomSQLiteQuery.acquire(sql, 2);

                            if (likePattern == null) {
                                orSqlStatement.bindNull(1);
                            } else {
                                orSqlStatement.bindString(1, likePattern);
                            }
                            // `LIMIT` is bound as a parameter, so the SQL text stays the same for
                            // every limit value.
                            orSqlStatement.bindLong(2, maxSuggestions);
                            ((RoomDatabase) queryBuilder.ids).assertNotSuspendingTransaction();
                            Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) queryBuilder.ids, orSqlStatement, false);

                            try {
                                // Column indexes are resolved once, before the row loop, so each
                                // row is read by index.
                                int rowidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
                                int uidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
                                int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                                int shortNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "short_name");
                                int sectorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "sector");
                                int priceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "price");
                                int linkIndex = CursorUtils.getColumnIndexOrThrow(cursor, "link");
                                int offerLabelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "offer_label");
                                int mochaRankIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mocha_rank");
                                int rootDomainIndex = CursorUtils.getColumnIndexOrThrow(cursor, "root_domain");
                                int siteIndex = CursorUtils.getColumnIndexOrThrow(cursor, "site");
                                int thumbnailIndex = CursorUtils.getColumnIndexOrThrow(cursor, "thumbnail");
                                int logoIndex = CursorUtils.getColumnIndexOrThrow(cursor, "logo");
                                int keywordsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "keywords");

                                int count = cursor.getCount();
                                // Sized to the cursor's row count, so rows are appended without
                                // resizing.
                                ArrayList arrayList = new ArrayList(count);
                                while (cursor.moveToNext()) {
                                    int rowid = cursor.getInt(rowidIndex);

                                    String keywords = null;
                                    // Each nullable text column is checked with `isNull` first, so
                                    // a NULL column becomes a Java null rather than going through
                                    // `getString`.
                                    String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                    String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                                    String sector = cursor.isNull(sectorIndex) ? null : cursor.getString(sectorIndex);
                                    String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                                    String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                                    String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                                    int mochaRank = cursor.getInt(mochaRankIndex);

                                    String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                                    String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                                    String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                    String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);

                                    if (!cursor.isNull(keywordsIndex)) {
                                        keywords = cursor.getString(keywordsIndex);
                                    }
                                    // `keywords` is stored as one string and split into tags here;
                                    // it stays null for a NULL column before `splitTags` is
                                    // called.
                                    arrayList.add(new ProductEntity(rowid, uid, name, shortName, sector, price, link, offerLabel, mochaRank, rootDomain, site, thumbnail, logo, TriggerConverters.splitTags(keywords)));
                                }

                                list = arrayList;
                            } finally {
                                // Runs even when a column lookup or row read throws, so the cursor
                                // is closed and the pooled statement released on every path.
                                cursor.close();
                                orSqlStatement.release();
                            }
                        } else {
                            String likePattern = ImageUtils.toLikePattern(searchText, true);
                            StringBuilder sqlBuilder = new StringBuilder();
                            // Joining on `rowid` keeps only products that have a row in
                            // `products_categories`; `DISTINCT` removes duplicates when a product
                            // matches several requested categories.
                            sqlBuilder.append("SELECT DISTINCT p.* FROM products AS p JOIN products_categories AS c ON p.rowid = c.rowid");
                            sqlBuilder.append(" WHERE p.short_name LIKE ? ESCAPE '\\' AND c.category IN (");
                            int size = categories.size();
                            // Emits one placeholder per category so that each category is bound as
                            // its own argument.
                            PlaceholderUtils.appendPlaceholders(size, sqlBuilder);
                            sqlBuilder.append(") LIMIT ");
                            sqlBuilder.append("?");
                            String sql = sqlBuilder.toString();
                            // Example: 3 categories give arguments 1 for the pattern, 2 to 4 for
                            // the categories and 5 for the limit, so `argCount` is 5.
                            int argCount = size + 2;
                            RoomSQLiteQuery orSqlStatement = RoomSQLiteQuery.acquire(sql, argCount);
                            if (likePattern == null) {
                                orSqlStatement.bindNull(1);
                            } else {
                                orSqlStatement.bindString(1, likePattern);
                            }
                            // Category binding starts right after the pattern and advances once
                            // per element, including null elements bound as NULL.
                            int argIndex = 2;
                            Iterator categoryIterator = categories.iterator();

                            while (categoryIterator.hasNext()) {
                                String category = (String) categoryIterator.next();
                                if (category == null) {
                                    orSqlStatement.bindNull(argIndex);
                                } else {
                                    orSqlStatement.bindString(argIndex, category);
                                }
                                argIndex++;
                            }

                            // The limit always takes the last slot, which equals `argCount`
                            // because categories filled slots 2 through `size` + 1.
                            orSqlStatement.bindLong(argCount, maxSuggestions);
                            ((RoomDatabase) queryBuilder.ids).assertNotSuspendingTransaction();
                            Cursor cursor = com.bumptech.glide.c_2.w0((RoomDatabase) queryBuilder.ids, orSqlStatement, false);

                            try {
                                int rowidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
                                int uidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
                                int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                                int shortNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "short_name");
                                int sectorIndex = CursorUtils.getColumnIndexOrThrow(cursor, "sector");
                                int priceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "price");
                                int linkIndex = CursorUtils.getColumnIndexOrThrow(cursor, "link");
                                int offerLabelIndex = CursorUtils.getColumnIndexOrThrow(cursor, "offer_label");
                                int mochaRankIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mocha_rank");
                                int rootDomainIndex = CursorUtils.getColumnIndexOrThrow(cursor, "root_domain");
                                int siteIndex = CursorUtils.getColumnIndexOrThrow(cursor, "site");
                                int thumbnailIndex = CursorUtils.getColumnIndexOrThrow(cursor, "thumbnail");
                                int logoIndex = CursorUtils.getColumnIndexOrThrow(cursor, "logo");
                                int keywordsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "keywords");

                                int count = cursor.getCount();
                                ArrayList arrayList2 = new ArrayList(count);
                                while (cursor.moveToNext()) {
                                    int rowid = cursor.getInt(rowidIndex);

                                    String keywords = null;
                                    String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                    String shortName = cursor.isNull(shortNameIndex) ? null : cursor.getString(shortNameIndex);
                                    String sector = cursor.isNull(sectorIndex) ? null : cursor.getString(sectorIndex);
                                    String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                                    String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                                    String offerLabel = cursor.isNull(offerLabelIndex) ? null : cursor.getString(offerLabelIndex);
                                    int mochaRank = cursor.getInt(mochaRankIndex);

                                    String rootDomain = cursor.isNull(rootDomainIndex) ? null : cursor.getString(rootDomainIndex);
                                    String site = cursor.isNull(siteIndex) ? null : cursor.getString(siteIndex);
                                    String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                    String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);

                                    if (!cursor.isNull(keywordsIndex)) {
                                        keywords = cursor.getString(keywordsIndex);
                                    }
                                    arrayList2.add(new ProductEntity(rowid, uid, name, shortName, sector, price, link, offerLabel, mochaRank, rootDomain, site, thumbnail, logo, TriggerConverters.splitTags(keywords)));
                                }
                                list = arrayList2;
                            } finally {
                                cursor.close();
                                orSqlStatement.release();
                            }
                        }

                        // Both LIKE branches end here; each entity is converted to a `Product`
                        // with the local store's link factory.
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (Object entity : (List) list) {
                            arrayList3.add(((ProductEntity) entity).toProduct(suggestionDependencies.linkFactory));
                        }
                        products = arrayList3;
                    }
                }

                // Top up with default products when the channel is configured to
                if (products.size() < dataStore.getConfig().getMaxSuggestions(searchChannel)) {
                    // A channel without its own default-results config uses the fallback, so the
                    // two flags below are always read from a non-null object.
                    ApiClientConfig.SearchConfig.DefaultResultsConfig defaultResultsConfig = (ApiClientConfig.SearchConfig.DefaultResultsConfig) dataStore.getConfig().resolveChannelProperty(searchChannel, SearchConfigDefaultResultsGetter.INSTANCE);
                    if (defaultResultsConfig == null) {
                        defaultResultsConfig = SearchDefaults.fallbackResults;
                    }

                    // `whenEmpty` applies only to an empty list and `whenNotEmpty` only to a
                    // non-empty one, so exactly one flag decides.
                    boolean defaultProductsEnabled = products.isEmpty() && defaultResultsConfig.whenEmpty;
                    boolean enabled = false;
                    if (!products.isEmpty() && defaultResultsConfig.whenNotEmpty) {
                        enabled = true;
                    }
                    boolean defaultsEnabled = defaultProductsEnabled || enabled;
                    if (defaultsEnabled) {
                        // Copies the list before appending, so the list that was searched is not
                        // modified.
                        ArrayList mutableList = CollectionUtilsKt.toMutableList((Collection) products);
                        // Example: with 8 max suggestions and 3 products found, at most 5 defaults
                        // are requested.
                        int maxResults2 = dataStore.getConfig().getMaxSuggestions(searchChannel) - mutableList.size();

                        // Collects the ids already present so the default lookup can be told about
                        // them and does not repeat them.
                        Collection productIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(mutableList, 10));
                        Iterator iterator = mutableList.iterator();
                        while (iterator.hasNext()) {
                            productIds.add(((Product) iterator.next()).getId());
                        }
                        // Default products are looked up with the fixed query text
                        // `_default_product`, restricted to the same categories as the user's
                        // query.
                        List defaultProducts = cacheSearcher.search("_default_product", query.searchCategories, maxResults2, CollectionUtilsKt.toSet((Iterable) productIds));
                        // A null default lookup leaves the copied list unchanged, and that copy is
                        // still returned.
                        if (defaultProducts != null) {
                            mutableList.addAll(defaultProducts);
                        }
                        return mutableList;
                    }
                }
                // Reached when the list already has enough products or neither default flag allows
                // a top-up.
                return products;
            }
        }
        // Null here means the query was not eligible, which is distinct from an eligible query
        // that matched nothing.
        return null;
    }
}

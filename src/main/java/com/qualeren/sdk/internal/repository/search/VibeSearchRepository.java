/*
 * Answers a raw search query with a list of vibes of one requested type, read from the local
 * database. The constructor pulls its collaborators from the shared framework holder, which must
 * be set beforehand. search first checks the type, the terms and a per-channel minimum length,
 * then takes one of two paths: when the channel is enabled, a weighted full-text query through the
 * row mapper whose output is filtered by type; otherwise a LIKE query on vibe names, optionally
 * joined to categories, whose rows become VibeEntity and then Vibe. It returns null when a check
 * fails or the LIKE path finds nothing.
 */
package com.qualeren.sdk.internal.repository.search;

import android.database.Cursor;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SearchConfigMinQueryLengthGetter;
import com.qualeren.sdk.internal.framework.data.SearchConfigMaxResultsGetter;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeEntity;
import com.qualeren.sdk.internal.framework.database.sql.FtsQuery;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.util.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.keyboard.KeyboardComponents;
import json.JsonConverter;
import kotlin.Pair;
import androidx.room.util.StringUtil;
import app.proxy.CursorUtils;

public final class VibeSearchRepository implements SearchExecutor2 {

    /**
     * Serves as the SearchExecutor for the full-text path; its proxy, SQL executor and JSON
     * converter are set in the constructor.
     */
    public final VibeRowMapper database;
    /**
     * Supplies the per-channel config: minimum query length, enabled flag, result limit and rank
     * penalty.
     */
    public final ClientConfigHolder dataSource;
    /**
     * Database provider and JSON adapter used by the LIKE path and to turn each VibeEntity into a
     * Vibe.
     */
    public final SuggestionRepositoryDependencies vibeQueries;

    /**
     * Both framework reads throw if the framework holder has not been initialized, so this
     * constructor must run only after it is set.
     */
    public VibeSearchRepository() {
        VibeRowMapper database = new VibeRowMapper();
        KeyboardComponents frameworkComponents = CursorUtils.framework;
        if (frameworkComponents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        database.proxy = (MochaDatabaseProvider) frameworkComponents.dbProvider;
        database.sqlExecutor = (SqlExecutor) frameworkComponents.sqlExecutorProvider.get();
        SignedLinkBuilder link = (SignedLinkBuilder) frameworkComponents.linkBuilderProvider.get();
        database.moshi = new JsonConverter((com.squareup.moshi.Moshi) frameworkComponents.moshi);
        ClientConfigHolder dataSource = (ClientConfigHolder) frameworkComponents.configHolderProvider.get();

        this.database = database;
        KeyboardComponents frameworkComponents2 = CursorUtils.framework;
        if (frameworkComponents2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        // The field comes from getDataStore(), not from the config holder fetched through the
        // provider above.
        this.dataSource = frameworkComponents2.getDataStore();
        this.vibeQueries = new SuggestionRepositoryDependencies((MochaDatabaseProvider) frameworkComponents2.dbProvider, (com.squareup.moshi.Moshi) frameworkComponents2.moshi);
    }

    /**
     * Returns null when searchVibe is null, terms are empty, or the joined terms are shorter than
     * the channel minimum; otherwise returns a list of vibes whose type equals searchVibe.
     */
    @Override
    public final List search(RawSearchQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Vibe.Type searchType = query.searchVibe;
        if (searchType != null) {
            Set keywords = query.terms;
            if (!keywords.isEmpty()) {
                // Length is measured on the terms joined with ", ", not on query.text; for terms
                // {"cat", "dog"} the joined string is "cat, dog", length 8. A limit of -1 means no
                // truncation.
                int length = CollectionsKt.joinToString((Iterable) keywords, ", ", "", "", -1, "...", null).length();
                ClientConfigHolder dataSource = this.dataSource;
                ClientConfig config = dataSource.getConfig();
                SearchChannel channel = query.searchChannel;
                Intrinsics.checkNotNullParameter(channel, "channel");
                Integer minLength = (Integer) config.resolveChannelProperty(channel, SearchConfigMinQueryLengthGetter.INSTANCE);
                // With no configured minimum the threshold is 3, so a single term "hi" (length 2)
                // ends the search with null.
                if (length >= (minLength != null ? minLength.intValue() : 3)) {
                    // The enabled flag for the channel chooses between the full-text path and the
                    // LIKE path.
                    boolean ftsEnabled = dataSource.getConfig().isChannelEnabled(channel);
                    // Default result cap, used by both paths when the channel has no configured
                    // maximum.
                    int limit = 30;
                    SearchConfigMaxResultsGetter limitGetter = SearchConfigMaxResultsGetter.INSTANCE;
                    ArrayList results;
                    if (ftsEnabled) {
                        // Full-text search over the vibes index
                        SearchExecutor searcher = this.database;
                        // Name and keywords carry equal weight 1.0; linkedMapOf keeps name before
                        // keywords in iteration order.
                        Pair[] weights = new Pair[2];
                        Double weight = 1.0;
                        weights[0] = new Pair("name", weight);
                        weights[1] = new Pair("keywords", weight);
                        LinkedHashMap columnWeights = MapsKt.linkedMapOf(weights);
                        String[] resultColumns = {"uid", "type", "created_at", "thumbnail", "featured", "creatives", "mocha_rank"};
                        // Penalty weight and threshold both come from the channel's rank penalty,
                        // which is looked up twice.
                        Double penaltyWeight = dataSource.getConfig().getRankPenalty(channel).penalty.weight;
                        Integer penaltyThreshold = dataSource.getConfig().getRankPenalty(channel).penalty.threshold;
                        List stickerColumns = CollectionsKt.listOf("keywords");
                        // Only sticker searches restrict matching to the keywords column; for
                        // other types null is passed.
                        List restrictedColumns = searchType == Vibe.Type.STICKER ? stickerColumns : null;
                        FtsQuery ftsQuery = new FtsQuery("vibes",
                                "vibes_fts", "vibes_categories", columnWeights, resultColumns, penaltyWeight, penaltyThreshold, restrictedColumns);
                        Set categories = query.searchCategories;
                        Integer configuredLimit = (Integer) dataSource.getConfig().resolveChannelProperty(channel, limitGetter);
                        // The cap is applied before the type filter below, so the list can end up
                        // shorter than the cap.
                        Iterable found = (Iterable) searcher.search(ftsQuery, keywords, categories,
                                configuredLimit != null ? configuredLimit.intValue() : limit, null);
                        // Items of other types are dropped here; an empty list is returned as it
                        // is, unlike the LIKE path, which turns an empty result into null.
                        results = new ArrayList<>();
                        for (Object item : found) {
                            if (((Vibe) item).getType() == searchType) {
                                results.add(item);
                            }
                        }
                        return results;
                    }
                    Integer configuredLimit = (Integer) dataSource.getConfig().resolveChannelProperty(channel, limitGetter);
                    if (configuredLimit != null) {
                        limit = configuredLimit;
                    }
                    SuggestionRepositoryDependencies vibeQueries = this.vibeQueries;
                    vibeQueries.getClass();
                    String text = query.text;
                    Intrinsics.checkNotNullParameter(text, "text");
                    VibeCategoryDao dao = vibeQueries.proxy.getDatabase().vibeDao();
                    // The type list holds one element, the type's toString(), which is compared
                    // against the type column.
                    List types = CollectionsKt.listOf(searchType.toString());
                    Set categories = query.searchCategories;
                    ArrayList entities;
                    // A null category set skips the join; any non-null set, even an empty one,
                    // takes the join branch.
                    if (categories == null) {
                        // The text becomes a LIKE pattern escaped with backslashes, matching the
                        // ESCAPE '\' clause; a null pattern is bound as SQL NULL, so no name
                        // matches.
                        String pattern = ImageUtils.toLikePattern(text, true);
                        dao.getClass();
                        StringBuilder builder = new StringBuilder();
                        builder.append("SELECT DISTINCT v.* FROM vibes AS v WHERE v.name LIKE ? ESCAPE '\\' AND v.type IN (");
                        int typeCount = types.size();
                        // Adds one comma-separated "?" per type, so a single type gives "IN (?)".
                        StringUtil.appendPlaceholders(builder, typeCount);
                        String sql = builder.append(") LIMIT ").append("?").toString();
                        // Two extra parameters: the pattern at 1 and the limit last. With one
                        // type, pattern is 1, type is 2 and limit is 3.
                        int argCount = typeCount + 2;
                        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
                        if (pattern == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, pattern);
                        }
                        int argIndex = 2;
                        for (String type : (List<String>) types) {
                            if (type == null) {
                                statement.bindNull(argIndex);
                            } else {
                                statement.bindString(argIndex, type);
                            }
                            argIndex++;
                        }
                        // The limit always occupies the last parameter index, argCount.
                        statement.bindLong(argCount, limit);
                        RoomDatabase db = dao.database;
                        // Room throws here if the calling thread is inside a suspending
                        // transaction, so this query must run outside one.
                        db.assertNotSuspendingTransaction();
                        Cursor cursor = com.bumptech.glide.c_2.w0(db, statement, false);
                        // The finally block closes the cursor and returns the statement to Room's
                        // pool even when reading throws, so the statement must not be used
                        // afterwards.
                        try {
                            // Each lookup throws if the column is absent from the result, so
                            // schema changes to vibes surface here rather than as wrong values.
                            int rowIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
                            int uidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
                            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
                            int createdAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_at");
                            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                            int thumbnailIndex = CursorUtils.getColumnIndexOrThrow(cursor, "thumbnail");
                            int rankIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mocha_rank");
                            int featuredIndex = CursorUtils.getColumnIndexOrThrow(cursor, "featured");
                            int creativesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "creatives");
                            int keywordsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "keywords");
                            // Sized to the row count, which is never more than the bound limit.
                            entities = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                int rowId = cursor.getInt(rowIdIndex);
                                String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                long createdAt = cursor.getLong(createdAtIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                int rank = cursor.getInt(rankIndex);
                                Integer featuredValue;
                                if (cursor.isNull(featuredIndex)) {
                                    featuredValue = null;
                                } else {
                                    featuredValue = cursor.getInt(featuredIndex);
                                }
                                // A NULL featured column stays null; any nonzero integer maps to
                                // true and zero to false.
                                Boolean featured = featuredValue == null ? null : Boolean.valueOf(featuredValue.intValue() != 0);
                                String creatives = cursor.isNull(creativesIndex) ? null : cursor.getString(creativesIndex);
                                String entityKeywords = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                                entities.add(new VibeEntity(rowId, uid, type, createdAt, name, thumbnail, rank, featured, creatives, entityKeywords));
                            }
                        } finally {
                            cursor.close();
                            statement.release();
                        }
                    } else {
                        String pattern = ImageUtils.toLikePattern(text, true);
                        dao.getClass();
                        StringBuilder builder = new StringBuilder();
                        // The join matches category rows by rowid, and DISTINCT keeps a vibe that
                        // sits in several requested categories from appearing more than once.
                        builder.append("SELECT DISTINCT v.* FROM vibes AS v JOIN vibes_categories AS c ON v.rowid = c.rowid WHERE v.name LIKE ? ESCAPE '\\' AND c.category IN (");
                        int categoryCount = categories.size();
                        StringUtil.appendPlaceholders(builder, categoryCount);
                        builder.append(") AND v.type IN (");
                        int typeCount = types.size();
                        StringUtil.appendPlaceholders(builder, typeCount);
                        String sql = builder.append(") LIMIT ").append("?").toString();
                        // Parameters run pattern, categories, types, limit. With 2 categories and
                        // 1 type: pattern 1, categories 2–3, type 4 (typeIndexArg = 2 + 2), limit
                        // 5 (argCount = 1 + 4).
                        int categoryIndex = 2;
                        int typeIndexArg = categoryCount + 2;
                        int argCount = typeCount + typeIndexArg;
                        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
                        if (pattern == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, pattern);
                        }
                        // Categories are bound in the set's iteration order; the order does not
                        // matter for IN.
                        for (String category : (Set<String>) categories) {
                            if (category == null) {
                                statement.bindNull(categoryIndex);
                            } else {
                                statement.bindString(categoryIndex, category);
                            }
                            categoryIndex++;
                        }
                        for (String type : (List<String>) types) {
                            if (type == null) {
                                statement.bindNull(typeIndexArg);
                            } else {
                                statement.bindString(typeIndexArg, type);
                            }
                            typeIndexArg++;
                        }
                        statement.bindLong(argCount, limit);
                        RoomDatabase db = dao.database;
                        db.assertNotSuspendingTransaction();
                        Cursor cursor = com.bumptech.glide.c_2.w0(db, statement, false);
                        try {
                            int rowIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "rowid");
                            int uidIndex = CursorUtils.getColumnIndexOrThrow(cursor, "uid");
                            int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
                            int createdAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_at");
                            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                            int thumbnailIndex = CursorUtils.getColumnIndexOrThrow(cursor, "thumbnail");
                            int rankIndex = CursorUtils.getColumnIndexOrThrow(cursor, "mocha_rank");
                            int featuredIndex = CursorUtils.getColumnIndexOrThrow(cursor, "featured");
                            int creativesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "creatives");
                            int keywordsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "keywords");
                            entities = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                int rowId = cursor.getInt(rowIdIndex);
                                String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                                long createdAt = cursor.getLong(createdAtIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                                int rank = cursor.getInt(rankIndex);
                                Integer featuredValue;
                                if (cursor.isNull(featuredIndex)) {
                                    featuredValue = null;
                                } else {
                                    featuredValue = cursor.getInt(featuredIndex);
                                }
                                Boolean featured = featuredValue == null ? null : Boolean.valueOf(featuredValue.intValue() != 0);
                                String creatives = cursor.isNull(creativesIndex) ? null : cursor.getString(creativesIndex);
                                String entityKeywords = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                                entities.add(new VibeEntity(rowId, uid, type, createdAt, name, thumbnail, rank, featured, creatives, entityKeywords));
                            }
                        } finally {
                            cursor.close();
                            statement.release();
                        }
                    }
                    // Each entity is converted to a Vibe using the shared JSON adapter, keeping
                    // the database's row order.
                    results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                    Iterator iterator = entities.iterator();
                    while (iterator.hasNext()) {
                        results.add(((VibeEntity) iterator.next()).toVibe(vibeQueries.moshi));
                    }
                    // An empty list is not returned; control falls through to the null result.
                    if (!results.isEmpty()) {
                        return results;
                    }
                }
            }
        }
        // Reached when any check fails or the LIKE query returned no rows; the full-text path
        // returns before this point.
        return null;
    }
}

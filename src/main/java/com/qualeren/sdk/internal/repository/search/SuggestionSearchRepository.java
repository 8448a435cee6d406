/*
 * Answers a raw search query with text suggestions, or returns null when suggestion search is off,
 * `allWords` is empty, the joined words are shorter than the channel's minimum length (4 if
 * unset), or the LIKE lookup throws. The constructor takes the database provider, SQL executor and
 * config holder from the shared framework components, which must be set before construction. When
 * the channel is enabled, the FTS searcher runs over the suggestions tables with `uid` as the
 * single weighted column. Otherwise the suggestion repository runs a LIKE query, filtered by
 * categories when some are given, and each row's `uid` becomes a `Suggestion`.
 */
package com.qualeren.sdk.internal.repository.search;

import app.keyboard.KeyboardComponents;
import app.proxy.CursorUtils;
import app.util.Intrinsics;
import common.AppUtils;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SearchConfigMaxSuggestionsGetter;
import com.qualeren.sdk.internal.framework.data.SearchConfigMinQueryLengthGetter;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.SuggestionEntity;
import com.qualeren.sdk.internal.framework.database.SuggestionRepository;
import com.qualeren.sdk.internal.framework.database.sql.FtsQuery;
import com.qualeren.sdk.internal.framework.database.sql.SqlExecutor;
import resources.ResourceDrawablesKt;
import kotlin.Pair;
import app.collections.CollectionUtils2;
import collections.CollectionUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Data module representing a repository for retrieving suggestions
 */
public final class SuggestionSearchRepository implements SearchExecutor2 {
    /**
     * Channel configuration read on each search for the minimum length, the enabled flag and the
     * maximum suggestions.
     */
    public final ClientConfigHolder dataStore;
    /**
     * Wraps the database provider whose suggestion repository serves the LIKE branch.
     */
    public final SearchProxyHolder suggestionStore;
    /**
     * Used only for channels whose config reports them enabled.
     */
    public final SuggestionSearcher suggestionFtsSearcher;

    /**
     * Throws Kotlin's uninitialized-property exception if `CursorUtils.framework` has not been set
     * yet.
     */
    public SuggestionSearchRepository() {
        SuggestionSearcher suggestionSearcher = new SuggestionSearcher();
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        suggestionSearcher.proxy = (MochaDatabaseProvider) framework.dbProvider;
        suggestionSearcher.sqlExecutor = (SqlExecutor) framework.sqlExecutorProvider.get();
        suggestionFtsSearcher = suggestionSearcher;
        KeyboardComponents framework2 = CursorUtils.framework;
        if (framework2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        this.dataStore = framework2.getDataStore();
        this.suggestionStore = new SearchProxyHolder((MochaDatabaseProvider) framework2.dbProvider);
    }

    @Override
    public List search(RawSearchQuery query) {
        Intrinsics.checkParameterNotNull(query, "query");
        boolean searchSuggestions = query.searchSuggestions;
        // Stays null unless the FTS branch assigns it; the LIKE branch returns its own list
        // directly.
        List list = null;
        if(searchSuggestions) {
            Set all = query.allWords;
            // XOR with true negates `isEmpty`, so this branch runs only when at least one word is
            // present.
            if(((Collection) all).isEmpty() ^ true) {
                String querySpaced = CollectionUtilsKt.joinToString(all, null, null, null, null, 63);
                int queryLength = querySpaced.length();
                Integer minQueryLength = (Integer) this.dataStore.getConfig().resolveChannelProperty(query.searchChannel, SearchConfigMinQueryLengthGetter.INSTANCE);

                // Example: with no configured minimum, the words joined into a string of length 3
                // return null, while length 4 proceeds.
                if(queryLength >= (minQueryLength != null ? minQueryLength : 4)) {
                    SearchChannel searchChannel = query.searchChannel;
                    boolean dataEnabled = this.dataStore.getConfig().isChannelEnabled(searchChannel);
                    if(dataEnabled) {
                        SearchExecutor suggestionFtsSearcher2 = this.suggestionFtsSearcher;
                        Pair namedValue = new Pair("uid", 1.0);
                        // No extra result columns and no rank penalty are given, unlike the
                        // product query.
                        FtsQuery ftsQuery = new FtsQuery("suggestions", "suggestions_fts", "suggestions_categories", MapsKt.mapOf(namedValue), new String[0], (Double) null, (Integer) null, null);

                        Integer maxResultsEnabled = (Integer) dataStore.getConfig().resolveChannelProperty(searchChannel, SearchConfigMaxSuggestionsGetter.INSTANCE);
                        // The cap is the configured maximum suggestions, or 9 when the channel has
                        // none.
                        list = suggestionFtsSearcher2.search(ftsQuery, all, query.searchCategories, maxResultsEnabled != null ? maxResultsEnabled : 9, (Double) null);
                    } else {
                        Integer maxResults = (Integer) dataStore.getConfig().resolveChannelProperty(searchChannel, SearchConfigMaxSuggestionsGetter.INSTANCE);
                        if(maxResults == null) {
                            maxResults = 9;
                        }
                        SearchProxyHolder suggestionsHolder = this.suggestionStore;
                        String searchText = query.text;

                        suggestionsHolder.getClass();
                        // `query.text` must be non-null here; only the LIKE branch requires it.
                        Intrinsics.checkParameterNotNull(searchText, "text");

                        try {
                            SuggestionRepository suggestionRepository = suggestionsHolder.proxy.getDatabase().getSuggestionRepository();
                            String likePattern = ImageUtils.toLikePattern(searchText, false);
                            Set categories = query.searchCategories;
                            // Uses the category-filtered repository query only when categories are
                            // given; a null set searches all suggestions.
                            Iterable items = (Iterable) CollectionUtils2.take(((int) maxResults), java.util.Arrays.asList(categories == null ? suggestionRepository.searchSuggestions(((int) maxResults), likePattern) : suggestionRepository.searchSuggestionsByCategories(((int) maxResults), likePattern, categories)));

                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (Object item : items) {
                                String uid = ((SuggestionEntity) item).uid;
                                arrayList.add(new Suggestion(uid));
                            }
                            return arrayList;
                        } catch (Exception e) {
                            MochaEventsSdk eventsSdk = AppUtils.getEventsSdk();
                            String message = e.getMessage();
                            String str = "Exception in BasicSearcherSuggestions::search: ";
                            String exceptionMessage = ResourceDrawablesKt.concat(str, message);
                            MochaSdkException mochaSdkException = new MochaSdkException(exceptionMessage, e);
                            eventsSdk.trackError$keyboard_sdk_release((Throwable) mochaSdkException);
                        }
                    }
                }
            }
        }
        return list;
    }
}

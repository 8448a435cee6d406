package com.qualeren.sdk.internal.repository.search;

import dispatch.IndexedFunction;

public abstract class SearchDefaults {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final IndexedFunction DEFAULT = new IndexedFunction(19);

    /** Provider of the SuggestionParser that SearchSuggestions reads suggestion responses with. */
    public static final javax.inject.Provider<SuggestionParser> INSTANCE = SuggestionParser::new;
}

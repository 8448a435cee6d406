/*
 * Reads maxResults from a SearchConfig for ClientConfig.getMaxResults, whose resolver moves to the
 * next level on null and returns 9 when every level is null.
 */
package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public final class SearchConfigMaxResultsGetter extends am.l_2 implements zl.k_2 {
    public static final SearchConfigMaxResultsGetter INSTANCE = new SearchConfigMaxResultsGetter(1);

    public SearchConfigMaxResultsGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ApiClientConfig.SearchConfig searchConfig = (ApiClientConfig.SearchConfig) o;
        return searchConfig.maxResults;
    }
}

package com.qualeren.sdk.internal.framework.data;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

/**
 * Reads SearchConfig.productScore; INSTANCE is the shared copy. Any argument but a SearchConfig throws
 * ClassCastException.
 */
public final class SearchConfigProductScoreGetter extends am.l_2 implements zl.k_2 {
    public static final SearchConfigProductScoreGetter INSTANCE = new SearchConfigProductScoreGetter(1);

    public SearchConfigProductScoreGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ApiClientConfig.SearchConfig searchConfig = (ApiClientConfig.SearchConfig) o;
        return searchConfig.productScore;
    }
}

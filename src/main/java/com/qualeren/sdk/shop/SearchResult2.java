/*
 * Wraps the result list of a product search; ShopSearchLambda creates it.
 */
package com.qualeren.sdk.shop;

import java.util.List;

public final class SearchResult2 {
    public final List results;

    public SearchResult2(List list) {
        super();
        this.results = list;
    }
}

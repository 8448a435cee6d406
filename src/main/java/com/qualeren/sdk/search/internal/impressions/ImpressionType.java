package com.qualeren.sdk.search.internal.impressions;

/** The kinds of search-widget items whose impressions are counted. */
public enum ImpressionType implements ImpressionKey {
    TOP_RESULT,
    BRAND,
    PRODUCT,
    SUGGESTION,
    QUICK_LINK,
    RECENT_SEARCH
}

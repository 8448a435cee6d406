package com.qualeren.sdk.search.internal.impressions;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The impressions the search widget has recorded: per impression type, the hashes of the items
 * seen while it was tracked. One instance is shared by the widget and the recent-searches list.
 */
public final class SearchImpressions {
    public final LinkedHashMap<ImpressionKey, Collection<?>> impressions = new LinkedHashMap<>();

    /** How many distinct items of that type were seen; 0 when none were recorded. */
    public static int impressionCount(Map<?, ?> impressions, ImpressionKey type) {
        Object seen = impressions.get(type);
        return seen instanceof Collection ? ((Collection<?>) seen).size() : 0;
    }
}

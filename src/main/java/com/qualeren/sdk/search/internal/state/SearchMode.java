package com.qualeren.sdk.search.internal.state;

/**
 * What fills the search widget's space when there are no results: nothing, a Nimbus advert, an
 * AdMob advert, or the quick links.
 */
public enum SearchMode {
    NONE,
    NIMBUS,
    ADMOB,
    QUICK_LINKS
}

package com.qualeren.sdk.search.internal.state;

/**
 * Where the quick-links row sits in the search widget: NONE hides it, BOTTOM shows it below the
 * results, with its divider.
 */
public enum DividerPosition {
    NONE,
    BOTTOM
}

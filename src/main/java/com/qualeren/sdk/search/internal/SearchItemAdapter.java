package com.qualeren.sdk.search.internal;

/**
 * An adapter of the search widget's lists that can name the entry at a position (for impression
 * tracking).
 */
public interface SearchItemAdapter {
    Object getItemAt(int position);
}

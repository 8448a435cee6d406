/*
 * Marker interface with no members, implemented here by EmptySearchItem and SearchResultEntry.
 */
package com.qualeren.sdk.search.internal;

public interface SearchItem {
}

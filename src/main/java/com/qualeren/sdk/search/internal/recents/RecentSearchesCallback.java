/*
 * Marker interface with no members; it adds no behavior to implementers.
 */
package com.qualeren.sdk.search.internal.recents;

public interface RecentSearchesCallback {}

/*
 * Shared data-free SearchItem, with a single instance.
 */
package com.qualeren.sdk.search.internal;

public final class EmptySearchItem implements SearchItem {
    public static final EmptySearchItem INSTANCE = new EmptySearchItem();
}

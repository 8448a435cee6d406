/*
 * Pairs a QuickLinkEntity with an AnalyticEntity in two final fields; either may be null.
 */
package com.qualeren.sdk.internal.framework.database;

public final class EntityPair {

    public final QuickLinkEntity first;
    public final AnalyticEntity second;

    public EntityPair(QuickLinkEntity first, AnalyticEntity second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Immutable pair of the database provider and link factory that a suggestion component needs.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;

import app.util.Intrinsics;

public final class SuggestionDependencies {

    public final MochaDatabaseProvider proxy;
    public final MochaLinkFactory linkFactory;

    public SuggestionDependencies(MochaDatabaseProvider proxy, MochaLinkFactory linkFactory) {
        // Both must be non-null; a null argument fails at construction rather than at first use.
        Intrinsics.checkParameterNotNull(proxy, "proxy");
        Intrinsics.checkParameterNotNull(linkFactory, "linkFactory");

        this.proxy = proxy;
        this.linkFactory = linkFactory;
    }
}

/*
 * Immutable pair of the database provider and Moshi instance for the suggestion repository; both
 * are checked non-null at construction.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import com.squareup.moshi.Moshi;

import app.util.Intrinsics;

public final class SuggestionRepositoryDependencies {

    public final MochaDatabaseProvider proxy;
    public final Moshi moshi;

    public SuggestionRepositoryDependencies(MochaDatabaseProvider proxy, Moshi moshi) {
        Intrinsics.checkParameterNotNull(proxy, "proxy");
        Intrinsics.checkParameterNotNull(moshi, "moshi");
        this.proxy = proxy;
        this.moshi = moshi;
    }
}

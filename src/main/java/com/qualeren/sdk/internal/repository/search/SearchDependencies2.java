/*
 * Holds the stop-words loader and the database provider together, rejecting null for either at
 * construction; both fields are final, so the pair never changes after the object is built.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.internal.framework.data.StopWordsLoader;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.util.Intrinsics;

public final class SearchDependencies2 {
    public final StopWordsLoader stopWords;
    public final MochaDatabaseProvider databaseProxy;

    public SearchDependencies2(StopWordsLoader stopWordsLoader, MochaDatabaseProvider mochaDatabaseProvider) {
        Intrinsics.checkParameterNotNull(stopWordsLoader, "stopWords");
        Intrinsics.checkParameterNotNull(mochaDatabaseProvider, "databaseProxy");
        this.stopWords = stopWordsLoader;
        this.databaseProxy = mochaDatabaseProvider;
    }
}

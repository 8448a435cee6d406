/*
 * Pairs a search with two delivery targets for its results: a weakly held callback and a live data
 * object. Because the callback is held weakly it can be collected, and results then go to liveData
 * instead.
 */
package com.qualeren.sdk.internal.repository.search;

import androidx.lifecycle.r0_2;

import com.qualeren.sdk.Search;

import java.lang.ref.WeakReference;

import app.util.Intrinsics;

public final class SearchHandle {
    public final r0_2 liveData;

    public final Search search;
    public final WeakReference callback;

    public SearchHandle(Search search, WeakReference callback, r0_2 liveData) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        this.search = search;
        this.callback = callback;
        this.liveData = liveData;
    }
}

package com.qualeren.sdk.search.internal.recents;

import functions.Action2;

import lambdas.Lambda;

/**
 * Always returns 10 whatever the state; the shared instance has arity 0.
 */
public final class RecentSearchLimit extends Lambda implements Action2 {

    public static final RecentSearchLimit instance = new RecentSearchLimit(0);

    public RecentSearchLimit(int arity) {
        super(arity);
    }

    @Override
    public final Object call() {
        return 10;
    }
}

/*
 * Supplies the constant 10 from a no-argument function, through the shared instance; the arity 0
 * given to Lambda matches Function0.
 */
package com.qualeren.sdk.search.internal.recents;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RecentSearchLimit extends Lambda implements Function0 {

    public static final RecentSearchLimit instance = new RecentSearchLimit(0);

    public RecentSearchLimit(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return 10;
    }
}

/*
 * Holds the database provider for a search component, rejecting null at construction.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

import app.util.Intrinsics;

public final class SearchProxyHolder {

    public final MochaDatabaseProvider proxy;

    public SearchProxyHolder(MochaDatabaseProvider proxy) {
        Intrinsics.checkParameterNotNull(proxy, "proxy");
        this.proxy = proxy;
    }
}

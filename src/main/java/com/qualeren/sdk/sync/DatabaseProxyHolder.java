package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;

/**
 * Holder for an instance of the database proxy.
 */
public final class DatabaseProxyHolder {
    /**
     * Fixed at construction, so the holder never swaps the proxy.
     */
    public final MochaDatabaseProvider proxy;

    public DatabaseProxyHolder(MochaDatabaseProvider proxy) {
        this.proxy = proxy;
    }
}

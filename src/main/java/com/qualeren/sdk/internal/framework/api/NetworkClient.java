/*
 * Holds one n_2 instance, built from an r0_2 that captures this client and the given Context.
 */
package com.qualeren.sdk.internal.framework.api;

import android.content.Context;

import nl.n_2;

import app.pagecache.r0_2;

public final class NetworkClient {
    public final n_2 client;

    public NetworkClient(Context context) {
        this.client = new n_2(new r0_2(26, this, context));
    }
}

/*
 * Holds one shared RetryPolicy, constructed with 9, as the default retry setting.
 */
package com.qualeren.sdk.gifs.internal;

import retry.RetryPolicy;

public abstract class TenorConstants {
    public static final RetryPolicy defaultRetries;

    static {
        defaultRetries = new RetryPolicy(9);
    }
}

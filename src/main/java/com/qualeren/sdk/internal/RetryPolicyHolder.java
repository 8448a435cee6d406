/*
 * Shares one BackoffPolicy built from 0 and 600, the long product of 60 and 10 from safeMultiply.
 */
package com.qualeren.sdk.internal;

import backoff.BackoffPolicy;

import app.util.Intrinsics;

public abstract class RetryPolicyHolder {
    public static final BackoffPolicy retryPolicy;

    static {
        retryPolicy = BackoffPolicy.of(0, Intrinsics.safeMultiply(60, 10L));
    }
}

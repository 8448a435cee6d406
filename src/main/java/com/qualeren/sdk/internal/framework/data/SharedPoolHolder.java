/*
 * Holds a single SharedPool, built at class load and shared through a static field.
 */
package com.qualeren.sdk.internal.framework.data;

import pool.SharedPool;

public abstract class SharedPoolHolder {

    public static final SharedPool sharedPool = new SharedPool(11);
}

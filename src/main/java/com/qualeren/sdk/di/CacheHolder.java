/*
 * Holds one static ObjectPool, built with argument 8 when the class loads and shared by every
 * caller.
 */
package com.qualeren.sdk.di;

import pool.ObjectPool;

public abstract class CacheHolder {
    public static final ObjectPool cache = new ObjectPool(8);
}

/*
 * Holds one shared static IndexedLambda created with index 22.
 */
package com.qualeren.sdk.ump.internal;

import lambdas.IndexedLambda;

public abstract class UmpDefaults {
    public static final IndexedLambda defaultValue = new IndexedLambda(22);
}

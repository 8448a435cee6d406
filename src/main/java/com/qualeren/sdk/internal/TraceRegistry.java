/*
 * Holds a static counter and a static insertion-ordered map, shared process-wide.
 */
package com.qualeren.sdk.internal;

import java.util.LinkedHashMap;

public abstract class TraceRegistry {
    public static int counter;

    public static final LinkedHashMap registry = new LinkedHashMap<>();
}

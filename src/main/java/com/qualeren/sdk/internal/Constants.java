/*
 * Holds one shared constant: the default level, set to zero.
 */
package com.qualeren.sdk.internal;

import java.util.LinkedHashSet;

public abstract class Constants {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        new LinkedHashSet<>();
    }
}

/*
 * Null-safe emptiness checks: a null collection or map counts as empty, so callers need one test
 * instead of two.
 */
package com.qualeren.keyboard.inputmethod.latin.common;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(final Collection c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNullOrEmpty(final Map m) {
        return m == null || m.isEmpty();
    }
}

package com.qualeren.sdk.internal;

/**
 * Brings a search label to the form brand keywords are stored in: trimmed and lower-cased, as the
 * query analysis lower-cases the words it searches with.
 */
public final class KeywordUtils {

    private KeywordUtils() {
    }

    public static String normalize(String label) {
        return ImageUtils.toLowerCaseLocale(label.trim());
    }
}

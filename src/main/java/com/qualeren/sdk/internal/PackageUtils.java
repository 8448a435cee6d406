package com.qualeren.sdk.internal;

import textutils.TextPattern;

/** Helpers for Android package names. */
public final class PackageUtils {
    /** A valid application package name: two or more dot-separated Java identifiers, e.g. "com.example.app". */
    public static final TextPattern pattern = new TextPattern("[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+");

    private PackageUtils() {
    }

    /** Whether packageName is a valid application package name. */
    public static boolean isValidPackageName(String packageName) {
        return packageName != null && pattern.matches(packageName);
    }
}

package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin-generated helpers (data-class hash steps, String.format, null checks), under the names the code calls. */
public final class a_2 {
    private a_2() {
    }

    /** One data-class hash step: (value.hashCode() + hash) * multiplier. */
    public static int j(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** The same hash step for a collection field. */
    public static int k(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** String.format(locale, format, *args) over the first count arguments. */
    public static String s(Object[] args, int count, Locale locale, String format, String label) {
        String result = String.format(locale, format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, label);
        return result;
    }

    /** Null check of an enum held as ordinal + 1 (0 stands for null). */
    public static void v(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** A cast to a class that has no instances: anything but null fails. */
    public static void x(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}

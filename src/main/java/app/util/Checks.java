/*
 * Static helpers for compiled Kotlin code; most forward to Intrinsics, and several are aliases of
 * one check, e.g. checkNotNullParameter, checkParameterIsNotNull and checkParameterNotNull all
 * call Intrinsics.checkNotNullParameter. The private constructor keeps the class from being
 * instantiated.
 */
package app.util;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/** Null, equality and naming checks the compiled Kotlin code calls (mostly handing on to kotlin's Intrinsics). */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        // Null equals only null; otherwise first.equals decides, so the result follows first's
        // equals.
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int first, int second) {
        // Integer.compare gives the ordering without the overflow of first - second, e.g. for
        // Integer.MIN_VALUE and 1.
        return Integer.compare(first, second);
    }

    /** A file, database or preferences name private to the keyboard: "com.qualeren.keyboard_" + name. */
    public static String buildKeyboardPackage(String name) {
        // For example, "DownloadableThemesRepo" gives
        // "com.qualeren.keyboard_DownloadableThemesRepo".
        return "com.qualeren.keyboard_" + name;
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullObject(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws when an expression (named by message, e.g. "getRoot(...)") gave null. */
    public static void checkNotNullMessage(Object value, String message) {
        Intrinsics.checkNotNullExpressionValue(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        // The message reads, for propertyName "themeId": "lateinit property themeId has not been
        // initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** A LinkedHashMap big enough for expectedSize entries without rehashing. */
    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithCapacity(int expectedSize) {
        int capacity;
        // Below 3 the capacity is one more than the size, e.g. 2 gives 3.
        if (expectedSize < 3) {
            capacity = expectedSize + 1;
        } else if (expectedSize < (1 << 30)) {
            // Sizing at size / 0.75 + 1 keeps the map under its default 0.75 load factor, e.g. 12
            // gives 17.
            capacity = (int) (expectedSize / 0.75f + 1.0f);
        } else {
            // At 2^30 or more the division would exceed the int range, so the largest int is used.
            capacity = Integer.MAX_VALUE;
        }
        return new LinkedHashMap<>(capacity);
    }

    /** The type raw&lt;typeArguments&gt;, e.g. Map&lt;String, String&gt;. */
    public static Type parameterizedType(Class<?> raw, Type... typeArguments) {
        if (typeArguments.length == 0) {
            // An empty argument list is rejected here, with the raw type in the message, before
            // Moshi's Types is called.
            throw new IllegalArgumentException("Missing type arguments for " + raw);
        }
        return Types.newParameterizedType(raw, typeArguments);
    }
}

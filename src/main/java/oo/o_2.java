package oo;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions (replace, startsWith, trim, split, take), under the names the code calls. */
public final class o_2 {

    private o_2() {
    }

    /** substringBefore(text, delimiter): the part before the first delimiter, or all of text. */
    public static String H1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String w1(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static String x1(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean D1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence M1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> B1(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String q1(String text, int count) {
        return StringsKt.take(text, count);
    }
}

package q8;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin-generated helpers (float hash step, StringBuilder text), under the names the code calls. */
public final class w2_2 {
    private w2_2() {
    }

    /** One data-class hash step for a float: (Float.hashCode(value) + hash) * multiplier. */
    public static int q(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** StringBuilder(capacity).append(text).toString(). */
    public static String s(int capacity, String text, String label) {
        String result = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(result, label);
        return result;
    }

    /** A StringBuilder holding a, b, c, d and e in order. */
    public static StringBuilder v(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}

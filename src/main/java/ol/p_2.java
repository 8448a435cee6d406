package ol;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's ArraysKt, under the name the code calls. */
public final class p_2 {
    private p_2() {
    }

    /** toSet. */
    public static <T> Set<T> y1(T[] array) {
        return ArraysKt.toSet(array);
    }

    /** toList. */
    public static <T> List<T> w1(T[] array) {
        return ArraysKt.toList(array);
    }

    /** asSequence. */
    public static <T> Sequence<T> U0(T[] array) {
        return ArraysKt.asSequence(array);
    }

    /** joinToString with no separator, each byte through transform. */
    public static String o1(byte[] array, Function1<? super Byte, ? extends CharSequence> transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}

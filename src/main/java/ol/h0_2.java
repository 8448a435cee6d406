package ol;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's SetsKt, under the name the code calls. */
public final class h0_2 {
    private h0_2() {
    }

    /** plus: the set's elements, then the new ones, without duplicates. */
    public static <T> Set<T> T1(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus((Set<T>) set, (Iterable<T>) elements);
    }
}

/*
 * Static shortcuts to Kotlin sequence operations; filter and map return this package's wrapper
 * types, which are k_2 sequences, while count and drop return plain results.
 */
package no;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence operations (SequencesKt), under the names the code calls. */
public final class m_2 {
    private m_2() {
    }

    /** count(). */
    public static int W0(Sequence<?> sequence) {
        // Walks the whole sequence, so it does not return for an infinite one.
        return SequencesKt.count(sequence);
    }

    /** drop(n). */
    public static <T> Sequence<T> X0(Sequence<? extends T> sequence, int n) {
        return SequencesKt.drop(sequence, n);
    }

    /** filter(predicate). */
    public static <T> f_2<T> Y0(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        // Passing true keeps the items the predicate accepts.
        return new f_2<>(sequence, true, predicate);
    }

    /** map(transform). */
    public static <T, R> s_2<T, R> a1(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return new s_2<>(sequence, transform);
    }
}

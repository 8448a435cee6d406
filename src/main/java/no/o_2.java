package no;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence builders (flatten, generateSequence), under the names the code calls. */
public final class o_2 {
    private o_2() {
    }

    /** flatten(). */
    public static <T> h_2<T> T0(Sequence<? extends Sequence<? extends T>> sequences) {
        return new h_2<>(sequences);
    }

    /** generateSequence(nextFunction): items until nextFunction returns null. */
    public static <T> Sequence<T> U0(Function0<? extends T> nextFunction) {
        return SequencesKt.generateSequence(nextFunction);
    }
}

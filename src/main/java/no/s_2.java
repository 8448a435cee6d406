/*
 * Maps each item of another sequence through transformer lazily, one call per item as it is
 * iterated, and exposes the result as a k_2.
 */
package no;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's TransformingSequence (map), under the name the code calls. */
public final class s_2<T, R> implements k_2<R> {
    private final Sequence<R> sequence;

    public s_2(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return sequence.iterator();
    }
}

/*
 * Wraps a Kotlin drop or take over another sequence, picked once at construction; any kind other
 * than 1 drops.
 */
package no;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's DropSequence (kind 0) and TakeSequence (kind 1), under the name the code calls. */
public final class b_2<T> implements c_2<T> {
    private final Sequence<T> sequence;
    public b_2(Sequence<? extends T> sequence, int count, int kind) {
        this.sequence = kind == 1 ? SequencesKt.take(sequence, count) : SequencesKt.drop(sequence, count);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }

    @Override
    public k_2<T> a(int count) {
        // Takes from the already dropped or taken sequence, so drop(2) followed by a(3) yields
        // items 3 to 5 of the source.
        return new b_2<>(sequence, count, 1);
    }
}

/*
 * Joins a sequence of sequences into one, lazily: all items of each inner sequence in order, then
 * those of the next.
 */
package no;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's FlatteningSequence, under the name the code calls. */
public final class h_2<T> implements k_2<T> {
    private final Sequence<T> sequence;

    public h_2(Sequence<? extends Sequence<? extends T>> sequences) {
        this.sequence = SequencesKt.flatten(sequences);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}

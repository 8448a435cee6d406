/*
 * A single shared sequence that yields no items; taking any count from it gives back the same
 * instance.
 */
package no;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's EmptySequence, under the name the code calls. */
public final class d_2 implements c_2<Object> {
    public static final d_2 a = new d_2();

    private final Sequence<Object> sequence = SequencesKt.emptySequence();

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }

    @Override
    public k_2<Object> a(int count) {
        // There is nothing to take from an empty sequence, so count is ignored.
        return a;
    }
}

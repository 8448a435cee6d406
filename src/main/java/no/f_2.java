/*
 * Filters another sequence lazily: with sendWhen true it keeps the items the predicate accepts,
 * with false the ones it rejects.
 */
package no;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's FilteringSequence: keeps items whose predicate result equals sendWhen. */
public final class f_2<T> implements k_2<T> {
    private final Sequence<T> sequence;

    public f_2(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        // The choice is fixed here; the predicate runs on each source item only as the result is
        // iterated.
        this.sequence = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}

/*
 * Static filter and filterNot that return FilteredSequence, so callers keep that type rather than
 * a plain Sequence.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.sequences.SequencesKt's filter, answering the FilteredSequence the callers hold. */
public final class SequencesKt {
    private SequencesKt() {
    }

    public static FilteredSequence filter(Sequence<?> sequence, Function1 predicate) {
        return new FilteredSequence(sequence, true, predicate);
    }

    public static FilteredSequence filterNot(Sequence<?> sequence, Function1 predicate) {
        // With sendWhen false, the sequence keeps the items for which the predicate answers false.
        return new FilteredSequence(sequence, false, predicate);
    }
}

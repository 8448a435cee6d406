/*
 * Static filter and map that keep a sequence lazy: filter wraps it in FilteredSequence, and map
 * hands it to Kotlin's own SequencesKt.map.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin.sequences.SequencesKt's lazy filter and map under the name the code calls. */
public final class Sequences {
    private Sequences() {
    }

    public static Sequence<Object> filter(Sequence<?> sequence, Function1 predicate) {
        return new FilteredSequence(sequence, true, predicate);
    }

    @SuppressWarnings("unchecked")
    public static Sequence<Object> map(Sequence<?> sequence, Function1 transform) {
        // The cast only widens the element type; transform still receives each item unchanged.
        return kotlin.sequences.SequencesKt.map((Sequence<Object>) sequence, transform);
    }
}

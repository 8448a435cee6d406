/*
 * Lazily yields the items of a source sequence whose predicate result equals sendWhen, pulling
 * from the source only when hasNext or next needs the next match.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * kotlin.sequences' FilteringSequence under the name the code calls: the items of a sequence for
 * which the predicate answers sendWhen, computed lazily.
 */
public final class FilteredSequence implements Sequence<Object> {
    private final Sequence<?> sequence;
    private final boolean sendWhen;
    private final Function1 predicate;

    public FilteredSequence(Sequence<?> sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> source = sequence.iterator();
        return new Iterator<Object>() {
            // Starts at -1 so the first hasNext or next looks ahead; 0 is final, because nothing
            // moves state away from 0.
            private int state = -1; // -1 unknown, 0 done, 1 next ready
            private Object next;

            private void calcNext() {
                while (source.hasNext()) {
                    Object item = source.next();
                    // The predicate must answer a Boolean. With sendWhen true, items 1, 2, 3 and
                    // an is-even predicate yield only 2; with false they yield 1 and 3.
                    if (((Boolean) predicate.invoke(item)) == sendWhen) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                // Looks ahead only once, so repeated hasNext calls consume no further source
                // items.
                if (state == -1) {
                    calcNext();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (state == -1) {
                    calcNext();
                }
                if (state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = next;
                // Clearing next drops the reference to the handed-out item, and state -1 makes the
                // following call search the source again.
                next = null;
                state = -1;
                return result;
            }
        };
    }
}

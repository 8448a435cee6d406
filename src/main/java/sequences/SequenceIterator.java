package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The iterator of a sequence, taken once at construction (a for-each over a Kotlin Sequence). */
public final class SequenceIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public SequenceIterator(Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

package no;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kotlin's FilteringSequence iterator, under the name the code calls. */
public final class e_2<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public e_2(Sequence<T> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}

/*
 * A random-access list that passes every read and write straight to one ListBuilder, so callers
 * fill it through the plain List API and then take the finished list from build().
 */
package pl;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.builders.ListBuilder;

/** Kotlin's ListBuilder (a list filled, then frozen by build()), under the name the code calls. */
public final class a_2<E> extends AbstractList<E> implements RandomAccess {
    private final ListBuilder<E> builder = new ListBuilder<>(10);

    @Override
    public E get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    /**
     * AbstractList's add(E) calls this with index size(), so plain appends also reach the builder.
     */
    @Override
    public void add(int index, E element) {
        builder.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        return builder.set(index, element);
    }

    @Override
    public E remove(int index) {
        return builder.remove(index);
    }

    public List<E> build() {
        return builder.build();
    }
}

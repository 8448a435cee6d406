/*
 * Holds its own ArrayList copy of the given items, so changes never reach the source collection.
 * AbstractMutableList builds the rest of the List API on getSize, get, set, add and removeAt.
 */
package ol;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.AbstractMutableList;

/** Kotlin's AbstractMutableList as buildList returns it, under the name the code calls; d() is its size. */
public final class h_2<E> extends AbstractMutableList<E> {
    private final ArrayList<E> items;

    public h_2(Collection<? extends E> items) {
        this.items = new ArrayList<>(items);
    }

    public int d() {
        // Gives the same value as getSize, reached through the list's size().
        return size();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
    }

    @Override
    public E removeAt(int index) {
        return items.remove(index);
    }
}

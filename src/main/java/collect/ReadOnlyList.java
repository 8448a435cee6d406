/*
 * Answers only get and size from a private array, so AbstractList's add, set and remove throw
 * UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.List;

/** An unmodifiable list holding a copy of its items. */
public class ReadOnlyList extends AbstractList<Object> {
    private final Object[] items;

    public ReadOnlyList(Object[] items) {
        // Cloning means later writes to the caller's array never reach this list.
        this.items = items.clone();
    }

    public static ReadOnlyList copyOf(List<?> list) {
        return list.isEmpty() ? EmptyReadOnlyList.EMPTY : new ReadOnlyList(list.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

/*
 * A read-only list that copies another list's elements into an array when it is built, so later
 * changes to the source list do not show through.
 */
package vc;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** An immutable list (ImmutableList, under the name the code calls). */
public final class p0_2 extends AbstractList<Object> {
    private final Object[] items;

    public p0_2(List<?> items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}

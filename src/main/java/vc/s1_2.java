package vc;

import java.util.AbstractList;
import java.util.List;

/** An immutable list of immutable lists (p0_2), one per entry (an ImmutableList of lists). */
public final class s1_2 extends AbstractList<Object> {
    private final p0_2[] items;

    public s1_2(List<p0_2> items) {
        this.items = items.toArray(new p0_2[0]);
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

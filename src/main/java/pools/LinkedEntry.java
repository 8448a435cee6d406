package pools;

import java.util.ArrayList;

/**
 * One node of the bitmap pool's grouped linked map (Glide's GroupedLinkedMap.LinkedEntry): the
 * values pooled under one key, in a circular doubly linked list ordered by last use. A new entry
 * links to itself.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}

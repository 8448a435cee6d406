package o5;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Glide's GroupedLinkedMap (kind 7), under the name the code calls: values grouped by key, the
 * groups kept from most to least recently used. p adds a value under its key, f takes one value
 * of a key (making its group the most recently used), q takes a value from the least recently
 * used group that has one, dropping the empty groups it passes. d holds the value another holder
 * of this name keeps.
 */
public final class c_2 {
    public final int kind;
    public Object d;

    private final LinkedList<Group> groups = new LinkedList<>();
    private final HashMap<Object, Group> byKey = new HashMap<>();

    public c_2(int kind) {
        this.kind = kind;
    }

    /** Adds value under key; a new key's group starts as the least recently used. */
    public void p(Object key, Object value) {
        Group group = byKey.get(key);
        if (group == null) {
            group = new Group(key);
            byKey.put(key, group);
            groups.addLast(group);
        }
        group.values.add(value);
    }

    /** Takes the last value added under key, or null; key's group becomes the most recently used. */
    public Object f(Object key) {
        Group group = byKey.get(key);
        if (group == null) {
            group = new Group(key);
            byKey.put(key, group);
        } else {
            groups.remove(group);
        }
        groups.addFirst(group);
        return group.removeLast();
    }

    /** Takes a value from the least recently used group that has one, or null when none has. */
    public Object q() {
        ListIterator<Group> it = groups.listIterator(groups.size());
        while (it.hasPrevious()) {
            Group group = it.previous();
            Object value = group.removeLast();
            if (value != null) {
                return value;
            }
            it.remove();
            byKey.remove(group.key);
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (Iterator<Group> it = groups.iterator(); it.hasNext(); ) {
            Group group = it.next();
            hadAtLeastOneItem = true;
            sb.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private static final class Group {
        final Object key;
        final LinkedList<Object> values = new LinkedList<>();

        Group(Object key) {
            this.key = key;
        }

        Object removeLast() {
            return values.isEmpty() ? null : values.removeLast();
        }
    }
}

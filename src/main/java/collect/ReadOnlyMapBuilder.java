/*
 * Checks each entry as it is put, rejecting null keys or values and repeated keys; build then
 * freezes the entries gathered so far into a ReadOnlyMap.
 */
package collect;

import java.util.LinkedHashMap;

/** Collects entries for a ReadOnlyMap; a key may be added once only. */
public final class ReadOnlyMapBuilder {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public ReadOnlyMapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value");
        }
        // A repeated key throws instead of replacing the earlier value: put("a", 1) then put("a",
        // 2) fails on the second call.
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    public ReadOnlyMap build() {
        return entries.isEmpty() ? ReadOnlyMap.EMPTY : new ReadOnlyMap(new LinkedHashMap<>(entries));
    }
}

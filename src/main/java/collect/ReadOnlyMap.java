/*
 * Forwards get, containsKey and entrySet to an unmodifiableMap view of a LinkedHashMap, so
 * iteration follows insertion order and any write through the map or its entry set throws.
 */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** An unmodifiable map keeping the order its entries were added in; see ReadOnlyMaps.builder. */
public final class ReadOnlyMap extends AbstractMap<Object, Object> {
    /**
     * The shared instance the builder returns when no entries were put.
     */
    public static final ReadOnlyMap EMPTY = new ReadOnlyMap(new LinkedHashMap<>());

    private final Map<Object, Object> map;

    ReadOnlyMap(LinkedHashMap<Object, Object> map) {
        // The builder hands in a fresh copy, so entries it takes after build never reach a map
        // already built.
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}

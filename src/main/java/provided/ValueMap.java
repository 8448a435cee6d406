/*
 * Wraps a map of provided values keyed by LocalKey; contains and get read that map directly, with
 * no copy or default.
 */
package provided;

import java.util.Collections;
import java.util.Map;

import modifierlocal.LocalKey;

/** Values a node provides, by key. */
public class ValueMap {
    public final Map<LocalKey, Object> values;

    public ValueMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public boolean contains(LocalKey key) {
        return values.containsKey(key);
    }

    public Object get(LocalKey key) {
        return values.get(key);
    }

    /**
     * Each call builds a new wrapper over the shared empty map, so contains is false and get
     * returns null for every key.
     */
    public static ValueMap empty() {
        return new ValueMap(Collections.<LocalKey, Object>emptyMap());
    }
}

package core;

import java.util.concurrent.ConcurrentHashMap;

/** An in-memory key/value cache that lives as long as the process. */
public final class LocalCache {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}

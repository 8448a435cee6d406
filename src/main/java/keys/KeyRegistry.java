/*
 * Holds one process-wide ConcurrentHashMap in the static field cache.
 */
package keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyRegistry {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();

}

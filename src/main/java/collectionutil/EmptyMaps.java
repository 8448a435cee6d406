/*
 * Holds one shared empty map from Collections.emptyMap, which rejects writes.
 */
package collectionutil;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMaps {
    public static final Map empty = Collections.emptyMap();

    private EmptyMaps() {
    }
}

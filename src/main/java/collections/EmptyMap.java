/*
 * A shared read-only empty map: AbstractMap answers size, get and every lookup from the
 * always-empty entrySet.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty, read-only map (Kotlin's emptyMap()). */
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}

/*
 * Holds one shared empty value map, built when the class loads.
 */
package modifierlocal;

import provided.ValueMap;

/** Shared value maps. */
public final class LocalMaps {
    public static final ValueMap EMPTY = ValueMap.empty();

    private LocalMaps() {
    }
}

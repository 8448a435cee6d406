package ol;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt, under the name the code calls. */
public final class c0_2 {
    private c0_2() {
    }

    /** toMap. */
    public static <K, V> Map<K, V> c1(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap, which keeps the map's order. */
    public static <K, V> LinkedHashMap<K, V> e1(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** mutableMapOf: a LinkedHashMap holding the pairs in order, a later pair replacing an earlier key. */
    public static LinkedHashMap<Object, Object> Y0(nl.j_2... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (nl.j_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}

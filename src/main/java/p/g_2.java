package p;

import androidx.arch.core.internal.SafeIterableMap;

/** AndroidX SafeIterableMap (MediatorLiveData's sources), with putIfAbsent under the name the code calls. */
public class g_2<K, V> extends SafeIterableMap<K, V> {

    public V d(K key, V value) {
        return putIfAbsent(key, value);
    }
}

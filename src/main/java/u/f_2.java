package u;

import androidx.collection.ArrayMap;

/** AndroidX collection's ArrayMap, under the name the code calls. */
public class f_2<K, V> extends ArrayMap<K, V> {
    public f_2() {
    }

    public f_2(int capacity) {
        super(capacity);
    }
}

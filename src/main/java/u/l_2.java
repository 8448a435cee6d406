package u;

import androidx.collection.LongSparseArray;

/** AndroidX collection's LongSparseArray, under the name the code calls. */
public class l_2<E> extends LongSparseArray<E> {
}

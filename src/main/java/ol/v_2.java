package ol;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList, under the name the code calls; b is the shared instance. */
public final class v_2<E> extends AbstractList<E> implements RandomAccess {
    public static final v_2 b = new v_2();

    private final List<E> empty = CollectionsKt.emptyList();

    private v_2() {
    }

    @Override
    public E get(int index) {
        return empty.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}

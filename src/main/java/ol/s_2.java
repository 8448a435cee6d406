package ol;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's toCollection, under the name the code calls: adds the elements to destination and returns it. */
public final class s_2 {
    private s_2() {
    }

    public static <T, C extends Collection<? super T>> C K1(Iterable<? extends T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }
}

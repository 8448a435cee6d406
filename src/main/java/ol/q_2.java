package ol;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault, under the name the code calls. */
public final class q_2 {
    private q_2() {
    }

    public static int G1(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (kotlin.collections.EmptyList), under the name the code calls. */
public final class EmptyList {
    /** The shared, read-only empty list. */
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}

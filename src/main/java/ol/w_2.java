package ol;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap, under the name the code calls; b is the shared instance. */
public final class w_2 {
    public static final Map b = MapsKt.emptyMap();

    private w_2() {
    }
}

/*
 * Builds a Kotlin EnumEntries list over a given enum values array, for Java callers.
 */
package ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum helpers, handing on to kotlin.enums.
 */
public final class AdController {
    private AdController() {
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}

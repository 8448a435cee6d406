/*
 * Single static factory that hands out a Set typed for int arrays.
 */
package app.tasks;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> newIntArraySet() {
        return androidx.work.h0_2.Y();
    }
}

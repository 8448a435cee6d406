package primitives;

import java.util.List;

/** Int array helpers (Guava's Ints). */
public final class IntArrays {
    private IntArrays() {
    }

    /** The list's numbers as an int array, in list order. */
    public static int[] toArray(List list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = ((Number) list.get(i)).intValue();
        }
        return array;
    }
}

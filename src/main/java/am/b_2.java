package am;

import java.util.NoSuchElementException;

import kotlin.collections.DoubleIterator;

/** Kotlin's iterator over a double array (kotlin.jvm.internal.ArrayIteratorsKt), under the name the code calls. */
public final class b_2 extends DoubleIterator {
    private final double[] array;
    private int index;

    public b_2(double[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}

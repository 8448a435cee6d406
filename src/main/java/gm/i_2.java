/*
 * Steps next from first by step and stops right after returning last, so last must be reachable
 * from first in whole steps, as IntProgression's normalised last is.
 */
package gm;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** Kotlin's IntProgressionIterator, under the name the code calls; d is hasNext and d() is nextInt. */
public final class i_2 extends IntIterator {
    private final int step;
    private final int last;
    public boolean d;
    private int next;

    public i_2(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.d = step > 0 ? first <= last : first >= last;
        // An empty range stores last with d false, so d() then throws NoSuchElementException.
        this.next = d ? first : last;
    }

    @Override
    public boolean hasNext() {
        return d;
    }

    @Override
    public int nextInt() {
        return d();
    }

    public int d() {
        int value = next;
        // Example: (0, 6, 2) yields 0, 2, 4, 6; returning 6 clears d.
        if (value == last) {
            if (!d) {
                throw new NoSuchElementException();
            }
            d = false;
        } else {
            next += step;
        }
        return value;
    }
}

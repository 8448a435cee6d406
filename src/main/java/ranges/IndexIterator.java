/*
 * Walks an int progression from first to last by step, stopping on an exact match with last, so
 * last must be reachable from first in whole steps.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an int progression; hasNext says whether another value is left. */
public final class IndexIterator implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // Empty when step points away from last, e.g. first 5, last 3, step 1.
        this.hasNext = step > 0 ? first <= last : first >= last;
        // An empty iterator parks next on finalElement, so the first nextInt throws.
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        // Stopping at finalElement instead of stepping past avoids overflow near
        // Integer.MAX_VALUE; e.g. 1 to 5 by 2 yields 1, 3, 5.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}

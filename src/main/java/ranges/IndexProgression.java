package ranges;

/** An arithmetic progression of ints from first to last (inclusive) by step. */
public class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        // The last element actually reached from first by step.
        this.last = step > 0 ? (first > last ? last : last - Math.floorMod(last - first, step))
                : (first < last ? last : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last, step);
    }
}

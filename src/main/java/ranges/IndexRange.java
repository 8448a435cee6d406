package ranges;

/** The ints from start to endInclusive (e.g. a collection's indices). */
public final class IndexRange extends IndexProgression {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

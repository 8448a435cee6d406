package sorting;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders (index, score) pairs by score, highest first (kind 21: the next-word predictions). Equal
 * scores keep their order, as the sort is stable.
 */
public final class ScoreComparator implements Comparator<Object> {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        double a = ((Number) ((Pair) first).getSecond()).doubleValue();
        double b = ((Number) ((Pair) second).getSecond()).doubleValue();
        return Double.compare(b, a);
    }
}

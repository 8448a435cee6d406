/*
 * Immutable pair of a predicted word and its rounded score, with value-based equality.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import app.util.Intrinsics;

public final class NextWord {
    public final String word;
    public final double score;

    public NextWord(String word, double score) {
        this.word = word;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextWord)) return false;
        NextWord next = (NextWord) other;
        if (!Intrinsics.safeEquals(word, next.word)) return false;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the Double
        // hashCode used below.
        return Double.compare(score, next.score) == 0;
    }

    @Override
    public final int hashCode() {
        // word must be non-null here, whereas equals tolerates a null word.
        int result = word.hashCode();
        result = 31 * result + Double.valueOf(score).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NextWord(word=" + word + ", score=" + score + ')';
    }
}

/*
 * Immutable record of one suggestion: the word, its context, score, source, and a kind packed
 * together with flags in one int. Kind tests look only at the low byte.
 */
package com.qualeren.keyboard.inputmethod.latin;

/**
 * One entry of the suggestion strip.
 */
public final class SuggestedWordInfo {
    /**
     * Kind values occupy the low 8 bits of mKindAndFlags; higher bits are flags.
     */
    public static final int KIND_TYPED = 0;
    public static final int KIND_CORRECTION = 1;
    public static final int KIND_COMPLETION = 2;
    public static final int KIND_HARDCODED = 5;
    public static final int KIND_PREDICTION = 8;

    /**
     * Sentinels for the last two constructor arguments when no touch index or confidence applies,
     * as next-word predictions use.
     */
    public static final int NOT_AN_INDEX = -1;
    public static final int NOT_A_CONFIDENCE = -1;
    public static final int MAX_SCORE = Integer.MAX_VALUE;

    public final String mWord;
    public final String mPrevWordsContext;
    public final int mScore;
    public final int mKindAndFlags;
    public final Dictionary mSourceDict;
    public final int mIndexOfTouchPointOfSecondWord;
    public final int mAutoCommitFirstWordConfidence;

    public SuggestedWordInfo(final String word, final String prevWordsContext, final int score,
            final int kindAndFlags, final Dictionary sourceDict, final int indexOfTouchPointOfSecondWord,
            final int autoCommitFirstWordConfidence) {
        mWord = word;
        mPrevWordsContext = prevWordsContext;
        mScore = score;
        mKindAndFlags = kindAndFlags;
        mSourceDict = sourceDict;
        mIndexOfTouchPointOfSecondWord = indexOfTouchPointOfSecondWord;
        mAutoCommitFirstWordConfidence = autoCommitFirstWordConfidence;
    }

    public int getKind() {
        // Masks off the flag bits: 0x108 gives 8, KIND_PREDICTION.
        return mKindAndFlags & 0xff;
    }

    public boolean isKindOf(final int kind) {
        // Flags are ignored, so 0x108 still matches KIND_PREDICTION.
        return getKind() == kind;
    }

    @Override
    public String toString() {
        // Returns the bare word, so the object prints as its text.
        return mWord;
    }
}

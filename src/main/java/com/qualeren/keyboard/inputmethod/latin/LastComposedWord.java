package com.qualeren.keyboard.inputmethod.latin;

/**
 * The last word that was committed: as typed, and as committed (they differ when a suggestion
 * was picked).
 */
public final class LastComposedWord {
    public static final LastComposedWord NOT_A_COMPOSED_WORD = new LastComposedWord("", "");

    public final String mTypedWord;
    public final CharSequence mCommittedText;

    public LastComposedWord(final String typedWord, final CharSequence committedText) {
        mTypedWord = typedWord;
        mCommittedText = committedText;
    }
}

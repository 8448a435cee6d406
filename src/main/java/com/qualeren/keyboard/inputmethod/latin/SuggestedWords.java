package com.qualeren.keyboard.inputmethod.latin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the suggestion strip shows: the word suggestions (the typed word first) and the emoji
 * suggestions added by LatinIME.interceptSuggestedWords.
 */
public final class SuggestedWords {
    public static final SuggestedWords EMPTY = new SuggestedWords(new ArrayList<SuggestedWordInfo>(), null);

    public final ArrayList<SuggestedWordInfo> mSuggestedWordInfoList;
    /** The word as typed, or null when nothing is being composed. */
    public final SuggestedWordInfo mTypedWordInfo;
    public List<SuggestedWordInfo> mEmojiSuggestions;

    public SuggestedWords(final ArrayList<SuggestedWordInfo> suggestedWordInfoList,
            final SuggestedWordInfo typedWordInfo) {
        mSuggestedWordInfoList = suggestedWordInfoList;
        mTypedWordInfo = typedWordInfo;
    }

    public boolean isEmpty() {
        return mSuggestedWordInfoList.isEmpty() && (mEmojiSuggestions == null || mEmojiSuggestions.isEmpty());
    }

    public int size() {
        return mSuggestedWordInfoList.size();
    }

    public SuggestedWordInfo getInfo(final int index) {
        return mSuggestedWordInfoList.get(index);
    }

    /** The emoji suggestions first, then the words. */
    public List<SuggestedWordInfo> getAllForDisplay() {
        final ArrayList<SuggestedWordInfo> all = new ArrayList<>();
        if (mEmojiSuggestions != null) {
            all.addAll(mEmojiSuggestions);
        }
        all.addAll(mSuggestedWordInfoList);
        return Collections.unmodifiableList(all);
    }
}

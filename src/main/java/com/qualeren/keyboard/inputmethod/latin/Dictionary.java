package com.qualeren.keyboard.inputmethod.latin;

/**
 * Where a suggestion comes from. Only the phony sources are used: the word the user typed and
 * the hard-coded entries (emojis).
 */
public class Dictionary {
    public static final String TYPE_USER_TYPED = "user_typed";
    public static final String TYPE_HARDCODED = "hardcoded";
    public static final String TYPE_MAIN = "main";

    public static final Dictionary DICTIONARY_USER_TYPED = new Dictionary(TYPE_USER_TYPED);
    public static final Dictionary DICTIONARY_HARDCODED = new Dictionary(TYPE_HARDCODED);

    public final String mDictType;

    public Dictionary(final String dictType) {
        mDictType = dictType;
    }

    @Override
    public String toString() {
        return mDictType;
    }
}

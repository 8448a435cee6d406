/*
 * Identifies one built keyboard by field mode, layer, width in pixels and whether a number row is
 * shown; the four values form one string key used both for caching and for equality.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

/**
 * Which keyboard is shown: the mode comes from the field, the element is the layer of it.
 */
public final class KeyboardId {
    public static final int MODE_TEXT = 0;
    public static final int MODE_URL = 1;
    public static final int MODE_EMAIL = 2;
    public static final int MODE_IM = 3;
    public static final int MODE_PHONE = 4;
    public static final int MODE_CLIPBOARD = 5;
    public static final int MODE_EMOJI = 6;
    public static final int MODE_NUMBER = 7;
    public static final int MODE_GIF = 8;
    public static final int MODE_VIBES = 9;

    public static final int ELEMENT_ALPHABET = 0;
    public static final int ELEMENT_ALPHABET_SHIFTED = 1;
    public static final int ELEMENT_SYMBOLS = 5;
    public static final int ELEMENT_PHONE = 7;
    public static final int ELEMENT_NUMBER = 9;

    public final int mode;
    public final int elementId;
    public final int width;
    public final boolean numberRow;

    public KeyboardId(final int mode, final int elementId, final int width, final boolean numberRow) {
        this.mode = mode;
        this.elementId = elementId;
        this.width = width;
        this.numberRow = numberRow;
    }

    /**
     * Plain and shifted letters both count as alphabet; symbols and the pads do not.
     */
    public boolean isAlphabetKeyboard() {
        return elementId == ELEMENT_ALPHABET || elementId == ELEMENT_ALPHABET_SHIFTED;
    }

    /**
     * For example, mode 0, element 1, width 1080 and no number row give "0:1:1080:false".
     */
    public String cacheKey() {
        return mode + ":" + elementId + ":" + width + ":" + numberRow;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality and hashing both go through the same string, so two ids are equal exactly when
        // all four fields match, and equal ids hash alike.
        return o instanceof KeyboardId && cacheKey().equals(((KeyboardId) o).cacheKey());
    }

    @Override
    public int hashCode() {
        return cacheKey().hashCode();
    }
}

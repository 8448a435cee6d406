package com.qualeren.keyboard.inputmethod.event;

/**
 * One input event from the soft keyboard: a key code (negative for function keys such as delete
 * or shift, the character itself otherwise) and the code point it types, if any.
 */
public final class Event {
    public static final int NOT_A_CODE_POINT = -1;
    public static final int NOT_A_COORDINATE = -1;

    public final int mKeyCode;
    public final int mCodePoint;
    public final int mX;
    public final int mY;
    public final boolean mIsKeyRepeat;

    private Event(final int keyCode, final int codePoint, final int x, final int y, final boolean isKeyRepeat) {
        mKeyCode = keyCode;
        mCodePoint = codePoint;
        mX = x;
        mY = y;
        mIsKeyRepeat = isKeyRepeat;
    }

    public static Event createSoftwareKeypressEvent(final int keyCode, final int x, final int y,
            final boolean isKeyRepeat) {
        final int codePoint = keyCode > 0 ? keyCode : NOT_A_CODE_POINT;
        return new Event(keyCode, codePoint, x, y, isKeyRepeat);
    }

    public boolean isFunctionalKeyEvent() {
        return mCodePoint == NOT_A_CODE_POINT;
    }
}

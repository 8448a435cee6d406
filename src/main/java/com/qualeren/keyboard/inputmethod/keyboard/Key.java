package com.qualeren.keyboard.inputmethod.keyboard;

import android.graphics.Rect;

/**
 * One key of a {@link Keyboard}: the code it sends, its label and its place in pixels.
 */
public final class Key {
    public final int mCode;
    public final String mLabel;
    public final int mX;
    public final int mY;
    public final int mWidth;
    public final int mHeight;

    public Key(final int code, final String label, final int x, final int y, final int width, final int height) {
        mCode = code;
        mLabel = label;
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
    }

    /** Function keys (shift, delete, enter, layout switches) have a code below 32 or are enter. */
    public boolean isFunctional() {
        return mCode < Constants.CODE_SPACE || mCode == Constants.CODE_ENTER;
    }

    public boolean isOnKey(final int x, final int y) {
        return x >= mX && x < mX + mWidth && y >= mY && y < mY + mHeight;
    }

    public Rect getBounds() {
        return new Rect(mX, mY, mX + mWidth, mY + mHeight);
    }

    @Override
    public String toString() {
        return mLabel + "(" + mCode + ")";
    }
}

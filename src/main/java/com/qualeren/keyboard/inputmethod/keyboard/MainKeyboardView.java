/*
 * Turns touch events into key presses for the shown keyboard and draws a letter preview above the
 * pressed key. Each finger's key is fixed when it goes down and kept by pointer id in mPointerKeys
 * until that pointer lifts. The press reaches the listener at once, but the code is sent only on
 * release. Delete alone repeats: a main-thread runnable sends its code every 50 ms once it has
 * been held 400 ms. A keyboard change, a cancelled gesture or detaching releases every held key
 * and stops the repeat.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import app.analytics.KeyboardAnalytics;

import com.qualeren.keyboard.inputmethod.keyboard.internal.GestureFloatingTextDrawingPreview;

/**
 * The keyboard the user types on: shows the current {@link Keyboard} and reports each touched key
 * to its {@link KeyboardActionListener} (LatinIME), which commits the text through the current
 * InputConnection. Holding delete repeats it.
 */
public class MainKeyboardView extends KeyboardView {
    /**
     * Both values are in milliseconds: held 520 ms, delete fires at 400, 450 and 500.
     */
    private static final long KEY_REPEAT_START_DELAY = 400L;
    private static final long KEY_REPEAT_INTERVAL = 50L;

    public final GestureFloatingTextDrawingPreview gestureFloatingTextDrawingPreview;

    private KeyboardActionListener mListener;
    private KeyboardAnalytics mKeyboardAnalytics;
    private boolean mKeyPreviewEnabled = true;
    private boolean mVibrateOn = true;
    /**
     * Maps each pointer id to the key it touched at down, so a finger releases the key it started
     * on even after sliding elsewhere.
     */
    private final SparseArray<Key> mPointerKeys = new SparseArray<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Key mRepeatingKey;
    private int mRepeatCount;

    private final Runnable mRepeatKey = new Runnable() {
        @Override
        public void run() {
            final Key key = mRepeatingKey;
            if (key == null || mListener == null) {
                return;
            }
            // Counts repeats sent so far; onUp skips the tap's code when this is non-zero.
            mRepeatCount++;
            mListener.onPressKey(key.mCode, mRepeatCount, true);
            // Uses the key's centre, since a repeat has no touch position of its own.
            mListener.onCodeInput(key.mCode, key.mX + key.mWidth / 2, key.mY + key.mHeight / 2, true);
            // Reschedules itself until stopRepeat removes it.
            mHandler.postDelayed(this, KEY_REPEAT_INTERVAL);
        }
    };

    public MainKeyboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        gestureFloatingTextDrawingPreview = new GestureFloatingTextDrawingPreview(
                new GestureFloatingTextDrawingPreview.DrawingParams(keyTextColor, Color.rgb(0x4a, 0x4a, 0x4a)));
    }

    public void setKeyboardActionListener(final KeyboardActionListener listener) {
        mListener = listener;
    }

    public void setKeyboardAnalytics(final KeyboardAnalytics keyboardAnalytics) {
        mKeyboardAnalytics = keyboardAnalytics;
    }

    public KeyboardAnalytics getKeyboardAnalytics() {
        return mKeyboardAnalytics;
    }

    /** Key preview (popup_on) and haptic feedback (vibrate_on) from the settings. */
    public void setKeyFeedback(final boolean keyPreviewEnabled, final boolean vibrateOn) {
        mKeyPreviewEnabled = keyPreviewEnabled;
        mVibrateOn = vibrateOn;
    }

    /** The key preview is drawn inside this view, so no popup window is ever showing. */
    public boolean isShowingPopup() {
        return false;
    }

    @Override
    public void setKeyboard(final Keyboard keyboard) {
        // Releases held keys before the keyboard is replaced, so no pointer keeps a key that is
        // gone.
        cancelAllPointers();
        super.setKeyboard(keyboard);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent me) {
        if (mKeyboard == null) {
            return false;
        }
        final int action = me.getActionMasked();
        final int index = me.getActionIndex();
        final int pointerId = me.getPointerId(index);
        final int x = (int) me.getX(index);
        // Subtracts the top padding before the key lookup; setPressedKey adds it back to place the
        // preview in view coordinates.
        final int y = (int) me.getY(index) - getPaddingTop();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // A press counts as single-pointer only when no other finger is down at that
                // moment.
                onDown(pointerId, x, y, me.getPointerCount() == 1);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onUp(pointerId, x, y);
                return true;
            // Moves are consumed but ignored: the key does not follow the finger.
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelAllPointers();
                return true;
            default:
                return true;
        }
    }

    private void onDown(final int pointerId, final int x, final int y, final boolean isSinglePointer) {
        // A touch outside every key stops here, and with no entry in mPointerKeys its release is
        // ignored too.
        final Key key = mKeyboard.getKey(x, y);
        if (key == null) {
            return;
        }
        mPointerKeys.put(pointerId, key);
        setPressedKey(key);
        if (mVibrateOn) {
            performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
        if (mListener != null) {
            mListener.onPressKey(key.mCode, 0, isSinglePointer);
        }
        // Delete sends no code at down: a short tap sends it once from onUp, a long hold through
        // the repeat.
        if (key.mCode == Constants.CODE_DELETE) {
            mRepeatingKey = key;
            mRepeatCount = 0;
            mHandler.postDelayed(mRepeatKey, KEY_REPEAT_START_DELAY);
        }
    }

    private void onUp(final int pointerId, final int x, final int y) {
        final Key key = mPointerKeys.get(pointerId);
        mPointerKeys.remove(pointerId);
        if (key == null) {
            return;
        }
        // If delete is released before the first repeat, mRepeatCount is still 0, so the tap's
        // single code is sent below.
        final boolean repeated = key == mRepeatingKey && mRepeatCount > 0;
        if (key == mRepeatingKey) {
            stopRepeat();
        }
        setPressedKey(null);
        if (mListener == null) {
            return;
        }
        // A repeated delete has already sent its codes.
        if (!repeated) {
            // Passes the release position, which may lie outside the key.
            mListener.onCodeInput(key.mCode, x, y, false);
        }
        mListener.onReleaseKey(key.mCode, false);
    }

    private void stopRepeat() {
        mHandler.removeCallbacks(mRepeatKey);
        mRepeatingKey = null;
        mRepeatCount = 0;
    }

    /**
     * Stops the repeat first so no further deletes fire, then releases each held key with the
     * cancel flag set and forgets it.
     */
    private void cancelAllPointers() {
        stopRepeat();
        if (mListener != null) {
            for (int i = 0; i < mPointerKeys.size(); i++) {
                mListener.onReleaseKey(mPointerKeys.valueAt(i).mCode, true);
            }
        }
        mPointerKeys.clear();
        setPressedKey(null);
    }

    private void setPressedKey(final Key key) {
        final Key previous = mPressedKey;
        mPressedKey = key;
        invalidateKey(previous);
        // Only ordinary keys with one-character labels get a preview; any other key, or null,
        // hides it.
        if (key != null && mKeyPreviewEnabled && !key.isFunctional() && key.mLabel.length() == 1) {
            gestureFloatingTextDrawingPreview.setPreviewText(key.mLabel, key.mX + key.mWidth / 2f,
                    key.mY + getPaddingTop(), mLabelTextSize);
        } else {
            gestureFloatingTextDrawingPreview.dismiss();
        }
        invalidateKey(key);
        // Redraws the whole view because the preview box lies above the key, outside the key's own
        // area.
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        gestureFloatingTextDrawingPreview.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the main-thread repeat, which would otherwise keep sending deletes after the view
        // is gone.
        cancelAllPointers();
    }
}

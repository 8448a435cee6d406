/*
 * Turns touches on a view into delete key input on the input method: a press reports the key press
 * and sends one delete at once, then a repeating task sends further deletes until the finger lifts
 * or the gesture is cancelled.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.qualeren.keyboard.inputmethod.latin.LatinIME;

/**
 * A delete button outside the keyboard (emoji panels): deletes on touch, and keeps deleting while
 * it is held.
 */
public final class DeleteKeyOnTouchListener implements View.OnTouchListener {
    /**
     * Held for one second, deletes arrive at 0 ms, at 400 ms and then every 50 ms, 14 in all.
     */
    private static final long REPEAT_START_DELAY = 400L;
    private static final long REPEAT_INTERVAL = 50L;

    /**
     * Public and nullable; every call into it is guarded, so with a null input method touches only
     * change the pressed state.
     */
    public LatinIME inputMethod;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mRepeatCount;

    private final Runnable mRepeat = new Runnable() {
        @Override
        public void run() {
            mRepeatCount++;
            sendDelete(true);
            // Re-posts itself; only removeCallbacks on up or cancel stops the chain.
            mHandler.postDelayed(this, REPEAT_INTERVAL);
        }
    };

    public DeleteKeyOnTouchListener(final LatinIME inputMethod) {
        this.inputMethod = inputMethod;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                mRepeatCount = 0;
                if (inputMethod != null) {
                    inputMethod.onPressKey(Constants.CODE_DELETE, 0, true);
                }
                sendDelete(false);
                mHandler.postDelayed(mRepeat, REPEAT_START_DELAY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                mHandler.removeCallbacks(mRepeat);
                if (inputMethod != null) {
                    inputMethod.onReleaseKey(Constants.CODE_DELETE, false);
                }
                return true;
            default:
                // Returning true for every action, the down included, keeps the rest of the
                // gesture coming to this listener.
                return true;
        }
    }

    private void sendDelete(final boolean isRepeat) {
        if (inputMethod != null) {
            inputMethod.onCodeInput(Constants.CODE_DELETE, -1, -1, isRepeat);
        }
    }
}

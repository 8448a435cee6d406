/*
 * Looks up the system input method manager once from the given context and forwards switching to
 * the next input method to it, passing the window token and the only-current-IME flag straight
 * through.
 */
package com.qualeren.keyboard.inputmethod.compat;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds the system {@link InputMethodManager}.
 */
public final class InputMethodManagerCompatWrapper {
    public final InputMethodManager inputMethodManager;

    public InputMethodManagerCompatWrapper(final Context context) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public boolean switchToNextInputMethod(final IBinder token, final boolean onlyCurrentIme) {
        return inputMethodManager.switchToNextInputMethod(token, onlyCurrentIme);
    }
}

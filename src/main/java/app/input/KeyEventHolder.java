package app.input;

import android.view.KeyEvent;

/** Wraps a platform key event passed to key handlers. */
public final class KeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}

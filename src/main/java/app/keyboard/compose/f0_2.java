package app.keyboard.compose;

import android.view.KeyEvent;

import app.keyboard.ui.DragBarController;

import kotlin.jvm.functions.Function2;

/**
 * A key-pressed callback of the IME (key code, code point), answering whether it consumed the key.
 * Kind 11 belongs to a drag bar controller: the back key closes the in-keyboard browser.
 */
public final class f0_2 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public f0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyCode, Object codePoint) {
        switch (kind) {
            case 11:
                if (keyCode instanceof Integer && (Integer) keyCode == KeyEvent.KEYCODE_BACK) {
                    // The same teardown as the browser's own stop listener (a kind 0 DispatchTask).
                    ((DragBarController) owner).stopListener.c();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}

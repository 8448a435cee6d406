package edittext;

import android.widget.EditText;

import app.compat.InputCompatDelegate;

/** Hooks an EditText's key listener and input connection through delegate. */
public final class EditTextHelper {
    public final EditText editText;
    public final Object delegate;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
        this.delegate = new InputCompatDelegate(0);
    }
}

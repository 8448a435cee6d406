package input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import refs.ValueRef;

/**
 * Keeps the chat input to one paragraph: a change that adds a line break (the send key goes
 * through the editor action instead) is undone by restoring the text InputWatcher kept before the
 * change, with the cursor at its end. Must be added after that watcher.
 */
public final class ValidationWatcher implements TextWatcher {
    public final EditText field;
    public final ValueRef oldValue;
    private boolean restoring;

    public ValidationWatcher(EditText field, ValueRef oldValue) {
        this.field = field;
        this.oldValue = oldValue;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (restoring || s.toString().indexOf('\n') < 0) {
            return;
        }
        String previous = oldValue.value != null ? oldValue.value.toString() : "";
        restoring = true;
        try {
            field.setText(previous);
            field.setSelection(previous.length());
        } finally {
            restoring = false;
        }
    }
}

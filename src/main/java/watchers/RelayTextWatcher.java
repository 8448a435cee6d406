package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action at one point of every text change: kind 0 before it, kind 1 while it is applied,
 * kind 2 after it.
 */
public final class RelayTextWatcher implements TextWatcher {
    public final Function0 action;
    public final int kind;

    public RelayTextWatcher(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (kind == 0) {
            action.invoke();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind == 1) {
            action.invoke();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 2) {
            action.invoke();
        }
    }
}

package input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.chat.controller.ChatScreenState;
import app.chat.controller.ChatViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import refs.ValueRef;

/**
 * Text watchers of the chat input, picked by kind. Kind 0 (owner: a ValueRef) keeps the text as it
 * was before each change, for ValidationWatcher to restore. Kind 1 (owner: the ChatViewModel)
 * enables sending only while the input holds more than blanks.
 */
public final class InputWatcher implements TextWatcher {
    public final Object owner;
    public final EditText field;
    public final int kind;

    public InputWatcher(Object owner, EditText field, int kind) {
        this.owner = owner;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (kind == 0) {
            ((ValueRef) owner).value = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 1) {
            MutableStateFlow state = ((ChatViewModel) owner).viewModel.topicState;
            ChatScreenState old = (ChatScreenState) state.getValue();
            boolean hasText = s.toString().trim().length() > 0;
            if (old.submitEnabled != hasText) {
                // Mask 31 keeps every field but submitEnabled.
                state.setValue(ChatScreenState.copy(old, null, false, null, null, null, hasText, 31));
            }
        }
    }
}

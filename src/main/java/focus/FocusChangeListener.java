package focus;

import android.view.View;
import android.widget.EditText;

import app.chat.controller.ChatViewModel;

import ime.EditorImpl;

/**
 * Focus listeners of the chat screen, picked by kind. Kind 3 (owner: the ChatViewModel) sends the
 * keyboard's typing to the chat input while it has focus, and back to the app's field once it
 * loses it.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public FocusChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 3) {
            EditorImpl editor = (EditorImpl) ((ChatViewModel) owner).editor;
            if (hasFocus) {
                editor.attach((EditText) view);
            } else {
                editor.detach();
            }
        }
    }
}

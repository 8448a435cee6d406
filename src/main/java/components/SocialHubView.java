package components;

import android.widget.EditText;

/**
 * A keyboard screen with its own text field: while that field has focus the keyboard types into
 * it instead of into the app's editor.
 */
public interface SocialHubView {
    /** Sends the keyboard's typing to editText until another field is attached. */
    void attachInput(EditText editText);
}

package app.keyboard.components;

import android.content.ClipDescription;
import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The editor of the input method service: the field the keyboard types into, reached through the
 * service, with listeners for text changes and for suggestions the user picks.
 */
public abstract class KeyboardEditor implements Editor {
    public final InputMethodService inputMethodService;

    protected KeyboardEditor(InputMethodService inputMethodService) {
        this.inputMethodService = inputMethodService;
    }

    /** The service that owns the edited field. */
    public final InputMethodService getInputService() {
        return inputMethodService;
    }

    /**
     * Commits rich content (an image, a GIF, a sticker) at contentUri with the given MIME type to
     * the edited field, with linkUri as its public link. The editor is granted read access to
     * contentUri. Does nothing without a field.
     */
    public void insertContent(Uri contentUri, String mimeType, Uri linkUri) {
        InputConnection connection = inputMethodService.getCurrentInputConnection();
        EditorInfo editorInfo = inputMethodService.getCurrentInputEditorInfo();
        if (connection == null || editorInfo == null) {
            return;
        }
        InputContentInfoCompat content = new InputContentInfoCompat(contentUri,
                new ClipDescription("", new String[] {mimeType}), linkUri);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 25) {
            flags = InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION;
        } else if (editorInfo.packageName != null) {
            // Before API 25 the permission is granted to the editor's package directly.
            inputMethodService.grantUriPermission(editorInfo.packageName, contentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        InputConnectionCompat.commitContent(connection, editorInfo, content, flags, null);
    }

    /** Writes text into the edited field at the cursor. */
    public abstract void insertText(CharSequence text);

    /** Replaces the listener told the field's text after every change. */
    public abstract void setTextListener(Function1<? super CharSequence, Unit> listener);

    /** Replaces the listener told the word of every suggestion the user picks. */
    public abstract void setSuggestionListener(Function1<? super CharSequence, Unit> listener);

    /**
     * Sends the text typed from now on to field, a text field shown inside the keyboard;
     * onTextChanged, the field's text watcher, is told its text after each change until
     * detachInput.
     */
    public abstract void attachInput(TextView field, Function1<? super CharSequence, Unit> onTextChanged);

    /** Sends the text typed from now on to the app's field again. */
    public abstract void detachInput();

    /** Detaches any field shown inside the keyboard, then runs onReset. */
    public abstract void resetInput(Function0<?> onReset);

    /** Enables or disables the key with the given code (10 is enter) for the attached field. */
    public abstract void setActionEnabled(int keyCode, boolean enabled);
}

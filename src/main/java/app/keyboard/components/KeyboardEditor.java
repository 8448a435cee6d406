package app.keyboard.components;

import android.inputmethodservice.InputMethodService;

import kotlin.Unit;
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

    /** Writes text into the edited field at the cursor. */
    public abstract void insertText(CharSequence text);

    /** Replaces the listener told the field's text after every change. */
    public abstract void setTextListener(Function1<? super CharSequence, Unit> listener);

    /** Replaces the listener told the word of every suggestion the user picks. */
    public abstract void setSuggestionListener(Function1<? super CharSequence, Unit> listener);
}

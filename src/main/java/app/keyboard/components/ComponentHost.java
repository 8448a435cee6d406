package app.keyboard.components;

import android.inputmethodservice.InputMethodService;

/**
 * A {@link ViewsHandler} that belongs to an input method service: callers that must act on the
 * service itself (hide the keyboard with requestHideSelf, read the editor info) reach it here.
 * The IME's own views handler is meant to implement it.
 */
public interface ComponentHost extends ViewsHandler {
    /** The service whose views this handler manages. */
    InputMethodService getInputMethodService();
}

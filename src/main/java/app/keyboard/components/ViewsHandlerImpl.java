package app.keyboard.components;

import android.inputmethodservice.InputMethodService;
import android.view.View;

import java.util.ArrayDeque;

/**
 * The keyboard's views handler as the panels drive it: a stack of panel views of which only the
 * top one is shown over the keys (through attachRoot/detachRoot of the concrete handler).
 * showView makes a view the only one, addView opens one over the current top, hideAll takes the
 * shown view away and reset forgets the stack without touching what is shown.
 */
public abstract class ViewsHandlerImpl implements FullScreenViewHandler, DefaultViewsHandler {
    private final ArrayDeque<View> views = new ArrayDeque<>();

    /** The input method service the views are shown in, when the handler belongs to one. */
    public InputMethodService service;

    /** The keyboard service hosting the views, when it is the app's own. */
    public com.qualeren.keyboard.framework.MochaIME keyboardHost;

    /** Puts the shown panel back over the keys (after the keys were brought to front). */
    public void hideKeyboard() {
        View top = views.peek();
        if (top != null) {
            top.bringToFront();
        }
    }

    /** Height of the keys, or 0 when there is no keyboard view. */
    public int keyboardHeight() {
        View keyboardView = keyboardHost != null ? keyboardHost.getKeyboardView$keyboard_sdk_release() : null;
        return keyboardView != null ? keyboardView.getHeight() : 0;
    }

    /** Opens an expandable panel (the in-keyboard browser) over the current top. */
    @Override
    public void addExpandableView(View view) {
        addView(view);
    }

    /** Shows overlay (a dialog) over the shown panel. */
    public void showOverlay(View overlay) {
        addView(overlay);
    }

    /** Makes view the bottom of the stack (dropping any views over it) and shows it. */
    public void showView(View view) {
        views.clear();
        views.push(view);
        attachRoot(view);
    }

    /** Shows view over the current top. */
    public void addView(View view) {
        views.push(view);
        attachRoot(view);
    }

    /** Removes the shown view from the keyboard; the stack is kept until reset. */
    public void hideAll() {
        if (!views.isEmpty()) {
            detachRoot();
        }
    }

    /** Forgets every view without touching what is shown. */
    public void reset() {
        views.clear();
    }

    /** Shows view over the whole keyboard, in place of every view shown before. */
    @Override
    public void showFullScreenView(View view) {
        showView(view);
    }

    /** Hides the shown view and forgets the stack. */
    public void clearViews() {
        hideAll();
        reset();
    }

    /** Takes the full-screen panel away: the shown view is removed and the stack forgotten. */
    public void removeFullScreenView() {
        clearViews();
    }
}

/*
 * Tracks the current StackEntry and tells observers when the keyboard gains or loses it. push
 * swaps the top entry, calling onPop on the old one before onPush on the new one, and clear pops
 * the top and empties the list. Both end in updateState, which acts only when emptiness changes:
 * it flips isActive, notifies each VisibilityListener, and on becoming empty posts a screen-shown
 * analytics event for the current keyboard mode.
 */
package app.keyboard.components;

import com.qualeren.keyboard.framework.MochaIME;

import ime.EditorImpl;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardId;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;

import analytics.AnalyticsScreen;
import collections.CollectionUtilsKt;
import app.device2.AnalyticsImpl;
import app.di2.MochaSdkComponent;
import app.support.SdkHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStack implements Navigator {
    public final MochaIME ime;
    public final ArrayList stack;
    /**
     * Holds the value of !stack.isEmpty() as of the last updateState, so listeners hear only of
     * real changes.
     */
    public boolean isActive;
    public final ArrayList listeners;

    public TaskStack(MochaIME ime) {
        this.ime = ime;
        this.stack = new ArrayList();
        this.listeners = new ArrayList();
    }

    public final StackEntry peek() {
        return (StackEntry) CollectionUtilsKt.lastOrNull(this.stack);
    }

    /**
     * Replaces rather than stacks: the old top is removed, so entries added through push leave at
     * most one element. Replacing while already active keeps isActive true, so no listener fires
     * and no event is posted.
     */
    public final void push(StackEntry entry) {
        StackEntry top = (StackEntry) CollectionUtilsKt.lastOrNull(this.stack);
        if (top != null) {
            top.onPop();
            this.stack.remove(this.stack.size() - 1);
        }
        this.stack.add(entry);
        entry.onPush();
        this.updateState();
    }

    /**
     * Only the top entry gets onPop. Visibility is updated before the toolbar is refreshed from
     * the editor's current text, and the editor must be a MiviLorView.
     */
    public final void clear() {
        StackEntry top = (StackEntry) CollectionUtilsKt.lastOrNull(this.stack);
        if (top != null) {
            top.onPop();
        }
        this.stack.clear();
        this.updateState();
        // Runs after updateState, so listeners see the hidden state before the toolbar refresh;
        // the editor is cast to EditorImpl, and any other type throws ClassCastException.
        this.ime.updateToolbarState(((EditorImpl) this.ime.getEditor()).currentText());
    }

    public final void updateState() {
        boolean active = !this.stack.isEmpty();
        if (active != this.isActive) {
            this.isActive = active;
            // Each listener gets the new value, in list order.
            Iterator iterator = CollectionUtilsKt.toList(listeners).iterator();

            while (iterator.hasNext()) {
                VisibilityListener visibilityListener = (VisibilityListener) iterator.next();
                visibilityListener.setVisible(active);
            }

            // Only the change to empty reports analytics; a null view, keyboard or id skips it.
            if (!active) {
                KeyboardView view = this.ime.getKeyboardView$keyboard_sdk_release();
                if (view != null) {
                    Keyboard keyboard = view.getKeyboard();
                    if (keyboard != null) {
                        KeyboardId keyboardId = keyboard.id;
                        if (keyboardId != null) {
                            AnalyticsScreen unknownScreen = AnalyticsScreen.SCREEN_UNKNOWN;
                            int mode = keyboardId.mode;
                            AnalyticsScreen screen;
                            // Mode 6 maps to SCREEN_EMOJI and mode 9 to SCREEN_VIBES; mode 4,
                            // negative modes and anything above 9 map to null and post nothing.
                            switch (mode) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 7:
                                    screen = AnalyticsScreen.SCREEN_KEYBOARD;
                                    break;
                                case 5:
                                    screen = AnalyticsScreen.SCREEN_CLIPBOARD;
                                    break;
                                case 6:
                                    screen = AnalyticsScreen.SCREEN_EMOJI;
                                    break;
                                case 8:
                                    screen = AnalyticsScreen.SCREEN_GIF;
                                    break;
                                case 9:
                                    screen = AnalyticsScreen.SCREEN_VIBES;
                                    break;
                                default:
                                    screen = null;
                                    break;
                            }

                            if (screen != null) {
                                ((AnalyticsImpl) ((MochaSdkComponent) this.ime.getDependenciesContainer()).getSettingsStore()).postEvent(SdkHelpers.buildScreenShownEvent(screen, null), false);
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Keeps one shared switcher that maps a field's input type to a mode, builds a layout set for it,
 * and tracks which layer is showing along with manual shift and caps lock. Typed codes come in
 * through onCodeInput, which flips the shift and symbol layers or ends a one-shot shift, and each
 * layer change pushes the matching keyboard to the attached view. init and setKeyboardView must
 * have been called for loading and showing to have any effect.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

/**
 * Chooses the keyboard for the field and tracks the shift and symbols state.
 */
public final class KeyboardSwitcher {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final KeyboardSwitcher instance = new KeyboardSwitcher();

    /** Null until the first keyboard is loaded. */
    public KeyboardLayoutSet keyboardLayoutSet;

    private Context mContext;
    private MainKeyboardView mKeyboardView;
    private int mElementId = KeyboardId.ELEMENT_ALPHABET;
    private boolean mShiftLocked;
    private boolean mManualShift;

    private KeyboardSwitcher() {
    }

    public static KeyboardSwitcher getInstance() {
        return instance;
    }

    public void init(final Context context) {
        mContext = context;
    }

    public void setKeyboardView(final MainKeyboardView view) {
        mKeyboardView = view;
    }

    public MainKeyboardView getMainKeyboardView() {
        return mKeyboardView;
    }

    public static int modeFor(final EditorInfo editorInfo) {
        // A null editor info is treated as a plain text field.
        final int inputType = editorInfo != null ? editorInfo.inputType : InputType.TYPE_CLASS_TEXT;
        final int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        final int variation = inputType & InputType.TYPE_MASK_VARIATION;
        // Only text-like classes look at the variation; for example TYPE_CLASS_TEXT with
        // TYPE_TEXT_VARIATION_EMAIL_ADDRESS gives MODE_EMAIL, while any number or datetime class
        // gives MODE_NUMBER whatever its variation.
        switch (inputClass) {
            case InputType.TYPE_CLASS_PHONE:
                return KeyboardId.MODE_PHONE;
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
                return KeyboardId.MODE_NUMBER;
            default:
                if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
                    return KeyboardId.MODE_URL;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    return KeyboardId.MODE_EMAIL;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE) {
                    return KeyboardId.MODE_IM;
                }
                return KeyboardId.MODE_TEXT;
        }
    }

    /** A new layout set for the field; starts on letters (or the pad) unshifted. */
    public void loadKeyboard(final EditorInfo editorInfo, final SettingsValues settingsValues,
            final int width, final String spaceLabel) {
        // Without init or with a zero width nothing changes, and any earlier layout set and layer
        // stay in place.
        if (mContext == null || width <= 0) {
            return;
        }
        final int mode = modeFor(editorInfo);
        // The number row is off when no settings are given.
        keyboardLayoutSet = new KeyboardLayoutSet(mContext.getResources(), mode, width,
                settingsValues != null && settingsValues.g, spaceLabel);
        mShiftLocked = false;
        mManualShift = false;
        if (mode == KeyboardId.MODE_PHONE) {
            mElementId = KeyboardId.ELEMENT_PHONE;
        } else if (mode == KeyboardId.MODE_NUMBER) {
            mElementId = KeyboardId.ELEMENT_NUMBER;
        } else {
            mElementId = KeyboardId.ELEMENT_ALPHABET;
        }
        if (mKeyboardView != null) {
            // With no settings both feedback flags are passed as true.
            mKeyboardView.setKeyFeedback(settingsValues == null || settingsValues.k,
                    settingsValues == null || settingsValues.i);
        }
        show();
    }

    public boolean isAlphabetMode() {
        return mElementId == KeyboardId.ELEMENT_ALPHABET || mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED;
    }

    /** Handles the layout keys; called for every typed code after it was applied. */
    public void onCodeInput(final int code, final boolean autoCaps) {
        // Codes typed before the first load are ignored.
        if (keyboardLayoutSet == null) {
            return;
        }
        switch (code) {
            case Constants.CODE_SHIFT:
                // Shift cycles unshifted, shifted, locked, unshifted. A shift that auto-caps set
                // has mManualShift false, so one tap on it goes back to lower case instead of
                // locking. On symbols or the pads no branch matches, but the keyboard is still
                // shown again.
                if (mElementId == KeyboardId.ELEMENT_ALPHABET) {
                    mElementId = KeyboardId.ELEMENT_ALPHABET_SHIFTED;
                    mManualShift = true;
                } else if (mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED && !mShiftLocked && mManualShift) {
                    // Second tap: caps lock.
                    mShiftLocked = true;
                } else if (mElementId == KeyboardId.ELEMENT_ALPHABET_SHIFTED) {
                    mElementId = KeyboardId.ELEMENT_ALPHABET;
                    mShiftLocked = false;
                    mManualShift = false;
                }
                show();
                return;
            case Constants.CODE_SWITCH_ALPHA_SYMBOL:
                // From letters this opens symbols; from symbols or either pad it goes to unshifted
                // letters, and both shift flags are cleared.
                mElementId = isAlphabetMode() ? KeyboardId.ELEMENT_SYMBOLS : KeyboardId.ELEMENT_ALPHABET;
                mShiftLocked = false;
                mManualShift = false;
                show();
                return;
            default:
                // Negative codes are function keys; positive ones, space and enter included, end a
                // one-shot shift or apply auto-caps.
                if (code > 0) {
                    updateShiftState(autoCaps);
                }
        }
    }

    /** After a character: one-shot shift ends; auto-caps shifts at a sentence start. */
    public void updateShiftState(final boolean autoCaps) {
        // Caps lock and the non-letter layers are left as they are.
        if (!isAlphabetMode() || mShiftLocked) {
            return;
        }
        final int element = autoCaps ? KeyboardId.ELEMENT_ALPHABET_SHIFTED : KeyboardId.ELEMENT_ALPHABET;
        mManualShift = false;
        // The view only gets a new keyboard when the layer really changes.
        if (element != mElementId) {
            mElementId = element;
            show();
        }
    }

    private void show() {
        if (mKeyboardView != null && keyboardLayoutSet != null) {
            mKeyboardView.setKeyboard(keyboardLayoutSet.getKeyboard(mElementId));
        }
    }
}

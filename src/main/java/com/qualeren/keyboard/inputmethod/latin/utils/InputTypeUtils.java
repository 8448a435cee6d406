/*
 * Static checks on EditorInfo and input-type bits: which action the enter key gets, and whether an
 * input type or variation is a password or an email address.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

public final class InputTypeUtils {
    private InputTypeUtils() {
    }

    /**
     * The editor action the enter key performs: the custom action id if set, else the action
     * bits of imeOptions. IME_FLAG_NO_ENTER_ACTION gives IME_ACTION_NONE.
     */
    public static int getActionId(final EditorInfo editorInfo) {
        if (editorInfo == null) {
            return EditorInfo.IME_ACTION_UNSPECIFIED;
        }
        // A custom action label wins even over IME_FLAG_NO_ENTER_ACTION.
        if (editorInfo.actionLabel != null) {
            return editorInfo.actionId;
        }
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            return EditorInfo.IME_ACTION_NONE;
        }
        // The mask drops the flag bits; for example IME_ACTION_SEARCH combined with
        // IME_FLAG_NO_EXTRACT_UI gives IME_ACTION_SEARCH (3).
        return editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
    }

    public static boolean isPasswordInputType(final int inputType) {
        // Keeping only the class and variation bits drops flags, so a password field that also has
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS still matches.
        final int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * This expects a variation that has already been masked out; a full input type with its class
     * bits set never matches.
     */
    public static boolean isEmailVariation(final int variation) {
        return variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
    }
}

/*
 * Maps an editor action id to a fixed readable name by masking off the flag bits and matching the
 * remaining action bits against the platform action constants.
 */
package com.qualeren.keyboard.inputmethod.compat;

import android.view.inputmethod.EditorInfo;

/**
 * Helpers around {@link EditorInfo}.
 */
public final class EditorInfoCompatUtils {
    private EditorInfoCompatUtils() {
    }

    /** The readable name of an editor action id, e.g. "actionSearch". */
    public static String actionName(final int actionId) {
        // Masking with IME_MASK_ACTION drops flags such as IME_FLAG_NO_ENTER_ACTION, so
        // IME_ACTION_SEARCH combined with that flag still gives "actionSearch".
        switch (actionId & EditorInfo.IME_MASK_ACTION) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                return "actionUnspecified";
            case EditorInfo.IME_ACTION_NONE:
                return "actionNone";
            case EditorInfo.IME_ACTION_GO:
                return "actionGo";
            case EditorInfo.IME_ACTION_SEARCH:
                return "actionSearch";
            case EditorInfo.IME_ACTION_SEND:
                return "actionSend";
            case EditorInfo.IME_ACTION_NEXT:
                return "actionNext";
            case EditorInfo.IME_ACTION_DONE:
                return "actionDone";
            case EditorInfo.IME_ACTION_PREVIOUS:
                return "actionPrevious";
            default:
                // The unmasked id is printed here, flags included, so a masked value of 8 with no
                // flags gives "actionUnknown(8)".
                return "actionUnknown(" + actionId + ")";
        }
    }
}

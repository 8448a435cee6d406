package com.qualeren.sdk;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * Decides a {@link KeyboardContext} for an editor, or returns null to leave it to the next rule.
 */
public interface KeyboardContextRule {

    KeyboardContext process(EditorInfo editorInfo);

    int getVariation(int inputType);

    boolean isClassText(int inputType);

    /**
     * Shared bodies for the input-type helpers; implementations forward to these.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static int getVariation(KeyboardContextRule rule, int inputType) {
            return inputType & InputType.TYPE_MASK_VARIATION;
        }

        public static boolean isClassText(KeyboardContextRule rule, int inputType) {
            return (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT;
        }
    }
}

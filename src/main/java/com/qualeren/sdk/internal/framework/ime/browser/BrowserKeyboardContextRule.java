package com.qualeren.sdk.internal.framework.ime.browser;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.internal.BlockedAppLists;

/**
 * Returns BROWSER for an address field (a text field with the URI variation) and for the text
 * fields of the known browsers (BlockedAppLists.browserPackages), otherwise null.
 */
public final class BrowserKeyboardContextRule implements KeyboardContextRule {

    @Override
    public int getVariation(int inputType) {
        return KeyboardContextRule.DefaultImpls.getVariation(this, inputType);
    }

    @Override
    public boolean isClassText(int inputType) {
        return KeyboardContextRule.DefaultImpls.isClassText(this, inputType);
    }

    @Override
    public KeyboardContext process(EditorInfo editorInfo) {
        if (isClassText(editorInfo.inputType) && (getVariation(editorInfo.inputType) == InputType.TYPE_TEXT_VARIATION_URI
                || BlockedAppLists.browserPackages.contains(editorInfo.packageName))) {
            return KeyboardContext.BROWSER.INSTANCE;
        }
        return null;
    }
}

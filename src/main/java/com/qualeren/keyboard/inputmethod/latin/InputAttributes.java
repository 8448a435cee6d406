/*
 * Derives from an editor's input type the flags the keyboard acts on: restricted, suggestions,
 * password and automatic spaces. A null EditorInfo counts as TYPE_NULL, which makes the field
 * restricted with no suggestions. Non-text classes never show suggestions or insert spaces. Text
 * fields are judged by their variation and flags.
 */
package com.qualeren.keyboard.inputmethod.latin;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.qualeren.keyboard.inputmethod.latin.utils.InputTypeUtils;

/**
 * What the current field allows: suggestions, and whether it is restricted (passwords, emails,
 * URIs: nothing typed there is learnt or offered).
 */
public final class InputAttributes {
    public final String mTargetApplicationPackageName;
    public final int mInputType;
    public final boolean mIsRestricted;
    public final boolean mShowsSuggestions;
    public final boolean mIsPasswordField;
    public final boolean mShouldInsertSpacesAutomatically;

    public InputAttributes(final EditorInfo editorInfo, final boolean isFullscreenMode) {
        mTargetApplicationPackageName = editorInfo != null ? editorInfo.packageName : null;
        final int inputType = editorInfo != null ? editorInfo.inputType : InputType.TYPE_NULL;
        mInputType = inputType;
        final int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        final int variation = inputType & InputType.TYPE_MASK_VARIATION;
        mIsPasswordField = InputTypeUtils.isPasswordInputType(inputType);
        // Number, phone and date classes end here, restricted only for a password or the TYPE_NULL
        // class, e.g. a numeric password.
        if (inputClass != InputType.TYPE_CLASS_TEXT) {
            mIsRestricted = inputClass == InputType.TYPE_NULL || mIsPasswordField;
            mShowsSuggestions = false;
            mShouldInsertSpacesAutomatically = false;
            return;
        }
        final boolean flagNoSuggestions = (inputType & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0;
        final boolean flagAutoComplete = (inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0;
        mIsRestricted = mIsPasswordField
                || InputTypeUtils.isEmailVariation(variation)
                || variation == InputType.TYPE_TEXT_VARIATION_URI
                || variation == InputType.TYPE_TEXT_VARIATION_FILTER;
        // AUTO_COMPLETE blocks suggestions only in fullscreen. For example, CLASS_TEXT with the
        // EMAIL_ADDRESS variation is restricted, so it gets no suggestions either way.
        mShowsSuggestions = !(mIsRestricted || flagNoSuggestions || (flagAutoComplete && isFullscreenMode));
        // Only the normal, short-message and long-message variations get automatic spaces.
        mShouldInsertSpacesAutomatically = variation == InputType.TYPE_TEXT_VARIATION_NORMAL
                || variation == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
                || variation == InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE;
    }
}

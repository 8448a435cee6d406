/*
 * Turns each key event into edits on the editor's InputConnection, keeping its own copy of the
 * word being composed in mComposing. onCodeInput sends deletes to handleBackspace, sends Enter and
 * word separators through commitComposing, and puts any other code point into the composing buffer
 * or straight into the field. The key path, suggestion picks, selection updates and
 * getSuggestedWords all share mComposing and mLastComposedWord, so each commit must clear
 * mComposing or later keys would extend a word already committed. startInput resets both for a new
 * field; finishInput leaves the typed text in place but ends composing.
 */
package com.qualeren.keyboard.inputmethod.latin.inputlogic;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.qualeren.keyboard.inputmethod.event.Event;
import com.qualeren.keyboard.inputmethod.keyboard.Constants;
import com.qualeren.keyboard.inputmethod.latin.Dictionary;
import com.qualeren.keyboard.inputmethod.latin.LastComposedWord;
import com.qualeren.keyboard.inputmethod.latin.LatinIME;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWordInfo;
import com.qualeren.keyboard.inputmethod.latin.SuggestedWords;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;
import com.qualeren.keyboard.inputmethod.latin.utils.InputTypeUtils;

import java.util.ArrayList;

/**
 * Turns key codes into edits of the current InputConnection. The word being typed is kept as
 * composing text (when the field shows suggestions) until a separator or a picked suggestion
 * commits it.
 */
public final class InputLogic {
    private final LatinIME mLatinIME;
    private final StringBuilder mComposing = new StringBuilder();
    /**
     * Replaced on each commit of a composed word or a picked suggestion, and reset by startInput;
     * getSuggestedWords offers its committed text once nothing is being composed.
     */
    public LastComposedWord mLastComposedWord = LastComposedWord.NOT_A_COMPOSED_WORD;

    public InputLogic(final LatinIME latinIME) {
        mLatinIME = latinIME;
    }

    public LastComposedWord getLastComposedWord() {
        return mLastComposedWord;
    }

    public String getComposingText() {
        return mComposing.toString();
    }

    public void startInput() {
        mComposing.setLength(0);
        mLastComposedWord = LastComposedWord.NOT_A_COMPOSED_WORD;
    }

    public void finishInput() {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic != null && mComposing.length() > 0) {
            ic.finishComposingText();
        }
        mComposing.setLength(0);
    }

    /** Applies one key; returns true when the text changed. */
    public boolean onCodeInput(final SettingsValues settingsValues, final Event event) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic == null) {
            return false;
        }
        final int code = event.mKeyCode;
        if (code == Constants.CODE_DELETE) {
            handleBackspace(ic);
            return true;
        }
        if (event.mCodePoint == Event.NOT_A_CODE_POINT) {
            // Layout keys and keys the service handles itself.
            return false;
        }
        final int codePoint = event.mCodePoint;
        if (codePoint == Constants.CODE_ENTER) {
            // The pending word is committed first, so the newline or editor action lands after it
            // rather than inside the composing region.
            commitComposing(ic, mComposing.toString());
            final EditorInfo editorInfo = mLatinIME.getCurrentInputEditorInfo();
            final int actionId = InputTypeUtils.getActionId(editorInfo);
            final boolean multiLine = editorInfo != null
                    && (editorInfo.inputType & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
            // An editor action is performed only for a single-line field whose action id is above
            // IME_ACTION_NONE; a multi-line field, or one with no such action, gets a literal
            // newline instead.
            if (actionId > EditorInfo.IME_ACTION_NONE && !multiLine) {
                ic.performEditorAction(actionId);
            } else {
                ic.commitText("\n", 1);
            }
            return true;
        }
        if (settingsValues.isWordSeparator(codePoint)) {
            // Committing first keeps the separator out of the composed word: typing "hi" then a
            // space commits "hi" and then " ".
            commitComposing(ic, mComposing.toString());
            ic.commitText(new String(Character.toChars(codePoint)), 1);
            return true;
        }
        // A field that shows no suggestions gets each code point committed at once, so mComposing
        // stays empty there and backspace falls through to plain deletion.
        if (settingsValues.mInputAttributes.mShowsSuggestions) {
            mComposing.appendCodePoint(codePoint);
            ic.setComposingText(mComposing, 1);
        } else {
            ic.commitText(new String(Character.toChars(codePoint)), 1);
        }
        return true;
    }

    private void handleBackspace(final InputConnection ic) {
        if (mComposing.length() > 0) {
            final int length = mComposing.length();
            // Removes a whole code point: if the buffer ends with a surrogate pair, charCount is 2
            // and both chars go, so no lone surrogate is left behind.
            final int last = Character.codePointBefore(mComposing, length);
            mComposing.setLength(length - Character.charCount(last));
            ic.setComposingText(mComposing, 1);
            // Once the last char is gone, the now empty composing region is closed too.
            if (mComposing.length() == 0) {
                ic.finishComposingText();
            }
            return;
        }
        // A selection is replaced with nothing, which deletes exactly the selected text.
        final CharSequence selected = ic.getSelectedText(0);
        if (!TextUtils.isEmpty(selected)) {
            ic.commitText("", 1);
            return;
        }
        // Reading two chars back lets an emoji stored as a surrogate pair be deleted whole; with
        // one char or no text before the cursor, count stays 1.
        final CharSequence before = ic.getTextBeforeCursor(2, 0);
        int count = 1;
        if (before != null && before.length() == 2
                && Character.isSurrogatePair(before.charAt(0), before.charAt(1))) {
            count = 2;
        }
        ic.deleteSurroundingText(count, 0);
    }

    private void commitComposing(final InputConnection ic, final CharSequence committed) {
        // With nothing composed there is nothing to commit, and mLastComposedWord keeps its
        // earlier value.
        if (mComposing.length() == 0) {
            return;
        }
        final String typed = mComposing.toString();
        ic.commitText(committed, 1);
        // Records the typed form next to the text that went into the field; both callers in this
        // class pass the buffer's own text as committed.
        mLastComposedWord = new LastComposedWord(typed, committed);
        mComposing.setLength(0);
    }

    /** Replaces the word being typed with the picked one. */
    public void onPickSuggestionManually(final SuggestedWordInfo info) {
        final InputConnection ic = mLatinIME.getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        final String typed = mComposing.toString();
        // The batch lets the editor see the replacement as a single change.
        ic.beginBatchEdit();
        // commitText replaces the composing region, if any.
        ic.commitText(info.mWord, 1);
        ic.endBatchEdit();
        // When nothing was being composed, typed is empty and the pick is simply inserted at the
        // cursor.
        mLastComposedWord = new LastComposedWord(typed, info.mWord);
        mComposing.setLength(0);
    }

    /** The cursor moved away from the composing word: keep the text, stop composing. */
    public void onUpdateSelection(final int newSelStart, final int newSelEnd, final int composingSpanStart,
            final int composingSpanEnd) {
        if (mComposing.length() == 0) {
            return;
        }
        // Composing continues only while the cursor is collapsed at the end of the composing span.
        // For example, with span 10..13 a cursor at 13 keeps composing, but a tap to 11, a
        // selection, or a lost span (-1) ends it.
        if (composingSpanStart == -1 || newSelStart != newSelEnd || newSelEnd != composingSpanEnd) {
            final InputConnection ic = mLatinIME.getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
            mComposing.setLength(0);
        }
    }

    /** The typed word as the first suggestion; no dictionary is bundled. */
    public SuggestedWords getSuggestedWords() {
        final ArrayList<SuggestedWordInfo> list = new ArrayList<>();
        SuggestedWordInfo typedInfo = null;
        // A word in progress becomes the typed suggestion with the top score and also
        // mTypedWordInfo; after a commit the committed word is listed with score 0 and
        // mTypedWordInfo stays null.
        if (mComposing.length() > 0) {
            typedInfo = new SuggestedWordInfo(mComposing.toString(), "", SuggestedWordInfo.MAX_SCORE,
                    SuggestedWordInfo.KIND_TYPED, Dictionary.DICTIONARY_USER_TYPED,
                    SuggestedWordInfo.NOT_AN_INDEX, SuggestedWordInfo.NOT_A_CONFIDENCE);
            list.add(typedInfo);
        } else if (!TextUtils.isEmpty(mLastComposedWord.mCommittedText)) {
            // Right after a commit the strip still offers the last word, so emojis can follow it.
            list.add(new SuggestedWordInfo(mLastComposedWord.mCommittedText.toString(), "", 0,
                    SuggestedWordInfo.KIND_TYPED, Dictionary.DICTIONARY_USER_TYPED,
                    SuggestedWordInfo.NOT_AN_INDEX, SuggestedWordInfo.NOT_A_CONFIDENCE));
        }
        return new SuggestedWords(list, typedInfo);
    }
}
